/*
 * Checks that CriteoConfigUnifiedAuction starts with no ad units and with SDK start turned off.
 * Added units are kept and returned by adUnits, and shouldInitSdk reports true only after the flag
 * is set.
 */
package com.belrevex.commercialsdk.unified_auction.criteo

import com.criteo.publisher.model.AdUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CriteoConfigUnifiedAuctionTest {

    @Test
    fun `ad units are collected as they are added, and the sdk starts only when asked`() {
        val config = CriteoConfigUnifiedAuction()
        assertFalse(config.hasCriteoAdUnits())
        assertFalse(config.shouldInitSdk())

        // An anonymous subclass gives an AdUnit instance built with just an id.
        val unit = object : AdUnit("banner-1") {}
        config.addCriteoAdUnit(unit)
        config.shouldInitSdk = true

        assertTrue(config.hasCriteoAdUnits())
        assertEquals(listOf(unit), config.adUnits)
        assertTrue(config.shouldInitSdk())
    }
}
