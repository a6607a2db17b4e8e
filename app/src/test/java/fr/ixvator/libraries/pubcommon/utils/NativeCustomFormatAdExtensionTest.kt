/*
 * Checks reading tracker URLs from a native custom-format ad's text assets: one click pixel and
 * numbered display pixels, skipping blank or malformed values, with nothing for a null ad.
 */
package fr.ixvator.libraries.pubcommon.utils

import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NativeCustomFormatAdExtensionTest {

    /**
     * Text assets come from the map, missing names give null, and there is no media content.
     */
    private fun ad(assets: Map<String, String>) = object : NativeCustomFormatAd {
        override fun getText(assetName: String): CharSequence? = assets[assetName]
        override fun getMediaContent(): MediaContent? = null
    }

    // URLs are compared as text: URL.equals would resolve the hosts.
    @Test
    fun `tracker pixels are read from the ad's assets in display order`() {
        val ad = ad(
            mapOf(
                "Pixel_impressionRTG" to "https://t.example/click",
                "Pixel_impression1" to "https://t.example/1",
                "Pixel_impression3" to "https://t.example/3",
            ),
        )

        assertEquals("https://t.example/click", ad.getCustomTrackerOnClickUrl()?.toString())
        // Number 2 is absent, so the list holds 1 and then 3.
        assertEquals(listOf("https://t.example/1", "https://t.example/3"), ad.getCustomTrackerOnDisplayUrls().map(URL::toString))
    }

    @Test
    fun `blank or malformed pixels and a missing ad give no tracker`() {
        val ad = ad(mapOf("Pixel_impressionRTG" to "  ", "Pixel_impression1" to "not a url", "Pixel_impression2" to "https://t.example/2"))

        // A click pixel of only spaces gives null.
        assertNull(ad.getCustomTrackerOnClickUrl())
        // The malformed first pixel is dropped and the second is kept.
        assertEquals(listOf("https://t.example/2"), ad.getCustomTrackerOnDisplayUrls().map(URL::toString))
        // A null ad gives null for the click pixel and an empty list for the display pixels.
        assertNull((null as NativeCustomFormatAd?).getCustomTrackerOnClickUrl())
        assertEquals(emptyList<URL>(), (null as NativeCustomFormatAd?).getCustomTrackerOnDisplayUrls())
    }
}
