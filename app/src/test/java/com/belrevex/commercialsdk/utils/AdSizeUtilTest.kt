/*
 * Checks the JsonObject extensions of AdSizeUtil that turn size entries into AdSize values. Named
 * sizes are read, and so are WIDTHxHEIGHT strings with either x or X. Unknown names are dropped.
 * When nothing usable is found, the list holds only a default, which is NO_AD_SIZE_PROVIDED unless
 * another is passed. The OrNull forms give null for a missing key. Robolectric supplies the
 * Context these calls take.
 */
package com.belrevex.commercialsdk.utils

import com.belrevex.commercialsdk.utils.AdSizeUtil.getAdSizeList
import com.belrevex.commercialsdk.utils.AdSizeUtil.getAdSizeListOrNull
import com.belrevex.commercialsdk.utils.AdSizeUtil.getAdSizeOrNull
import com.google.android.gms.ads.AdSize
import com.google.gson.JsonParser
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdSizeUtilTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `a size list reads named and custom sizes, skipping unknown ones`() {
        // HUGE is not a known size and is skipped. 728X90 shows the upper-case separator is read
        // too.
        val config = JsonParser.parseString("""{"sizes": ["BANNER", "300x250", "728X90", "HUGE", "MEDIUM_RECTANGLE"]}""").asJsonObject

        assertArrayEquals(
            arrayOf(AdSize.BANNER, AdSize(300, 250), AdSize(728, 90), AdSize.MEDIUM_RECTANGLE),
            config.getAdSizeList(context, "sizes"),
        )
        // The name LARGE_BANNER gives 320 by 100, even though the array under sizes does not hold
        // that name.
        assertEquals(AdSize(320, 100), config.getAdSizeOrNull(context, "LARGE_BANNER", "sizes"))
    }

    @Test
    fun `no usable size gives the default alone, and a missing key gives null where asked`() {
        val config = JsonParser.parseString("""{"sizes": ["HUGE"], "single": "BANNER"}""").asJsonObject

        assertArrayEquals(arrayOf(AdSizeUtil.NO_AD_SIZE_PROVIDED), config.getAdSizeList(context, "sizes"))
        // single holds a plain string, not an array, so no size is read and only the passed FLUID
        // default comes back.
        assertArrayEquals(arrayOf(AdSize.FLUID), config.getAdSizeList(context, "single", AdSize.FLUID))
        // A missing key gives the default alone in getAdSizeList, but null in getAdSizeListOrNull.
        assertArrayEquals(arrayOf(AdSizeUtil.NO_AD_SIZE_PROVIDED), config.getAdSizeList(context, "absent"))
        assertNull(config.getAdSizeListOrNull(context, "absent"))
        assertNull(config.getAdSizeOrNull(context, "BANNER", "absent"))
    }
}
