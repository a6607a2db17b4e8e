package com.belrevex.commercialsdk.unified_auction

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.concurrent.TimeUnit

class UnifiedAuctionUtilsTest {

    @Test
    fun `names are read case-insensitively, unknown ones dropped, and a missing key gives null`() {
        val node = JsonParser.parseString("""{"units": ["seconds", "MINUTES", "fortnights"]}""").asJsonObject

        assertEquals(listOf(TimeUnit.SECONDS, TimeUnit.MINUTES), node.getListFromNodeOrNull<TimeUnit>("units"))
        assertNull(node.getListFromNodeOrNull<TimeUnit>("sizes"))
    }
}
