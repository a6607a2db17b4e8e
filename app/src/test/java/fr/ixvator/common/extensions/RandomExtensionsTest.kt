/*
 * Checks the Random extensions using fixed seeds, so two generators with the same seed give the
 * same values. nextHexColor keeps six hex digits, and nextPlaceHolderUrl builds its URL from the
 * same colour that nextColor draws.
 */
package fr.ixvator.common.extensions

import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: kotlin.random's default source reads android.os.Build, which the plain JVM cannot load.
@RunWith(RobolectricTestRunner::class)
class RandomExtensionsTest {

    @Test
    fun `hex colors keep six digits and the placeholder text contrasts with its background`() {
        assertEquals("#000000", Random(1).nextHexColor(0x000000))
        // 0x1200ff00 comes out as #00FF00, because only the low 24 bits are written.
        assertEquals("#00FF00", Random(1).nextHexColor(0x1200ff00))

        val background = Random(7).nextColor()
        val url = Random(7).nextPlaceHolderUrl(10, 20, PlaceHolderExtension.JPG)
        val red = background shr 16 and 0xff
        val green = background shr 8 and 0xff
        val blue = background and 0xff
        // Weighted brightness of the background. Below 128 the text is white, otherwise it is
        // black. For pure blue, 255 * 114 / 1000 = 29, so the text is white.
        val text = if ((red * 299 + green * 587 + blue * 114) / 1000 < 128) "FFFFFF" else "000000"
        assertEquals("https://via.placeholder.com/10x20.jpg/%06X/$text".format(background), url)
    }
}
