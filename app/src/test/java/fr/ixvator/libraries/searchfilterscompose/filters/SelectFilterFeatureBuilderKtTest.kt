/*
 * Checks how toSearchFilterColor converts a feature color into a search-filter color. One RGBA
 * value gives a single ARGB Int, several values give a list of Ints in the same order, and an
 * empty list, an image with no url or a null color gives NoColor. An image with a url keeps that
 * url.
 */
package fr.ixvator.libraries.searchfilterscompose.filters

import fr.ixvator.repositories.formsdata.entities.Feature
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectFilterFeatureBuilderKtTest {

    /**
     * Alpha 0.5 becomes 127, because 0.5 times 255 is 127.5 and the fraction is dropped.
     */
    private val halfRed = Feature.RGBAValue(red = 255, green = 0, blue = 0, alpha = 0.5f)
    private val blue = Feature.RGBAValue(red = 0, green = 0, blue = 255, alpha = 1f)

    @Test
    fun `one rgba value gives a single color with its alpha scaled to 255`() {
        assertEquals(
            Color.SingleColor(argb = android.graphics.Color.argb(127, 255, 0, 0)),
            Feature.Color.RGBA(listOf(halfRed)).toSearchFilterColor()
        )
    }

    @Test
    fun `several values give multiple colors, no value or no url no color`() {
        assertEquals(
            Color.MultipleColors(colorValueList = listOf(android.graphics.Color.argb(127, 255, 0, 0), android.graphics.Color.BLUE)),
            Feature.Color.RGBA(listOf(halfRed, blue)).toSearchFilterColor()
        )
        assertEquals(Color.NoColor, Feature.Color.RGBA(emptyList()).toSearchFilterColor())
        assertEquals(Color.NoColor, Feature.Color.ColorImage(url = null).toSearchFilterColor())
        assertEquals(Color.ColorImage("https://img/1.png"), Feature.Color.ColorImage("https://img/1.png").toSearchFilterColor())
        // The cast selects the nullable receiver, so the helper also accepts a null color.
        assertEquals(Color.NoColor, (null as Feature.Color?).toSearchFilterColor())
    }
}
