/*
 * Checks getFormattedPrice on a NorroTra. A single price prints alone with the euro sign. Several
 * prices print the first two as a range, so 100, 250, 900 gives 100 to 250 and 900 is ignored. An
 * empty or null list prints an empty string.
 */
package fr.ixvator.feature.norrotra.ui.extensions

import android.content.Context
import fr.ixvator.feature.norrotra.entities.NorroTra
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NorroTraExtensionTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun `one price shows alone, two or more show a range of the first two, none shows nothing`() {
        assertEquals("100 €", norroTra(listOf(100)).getFormattedPrice(context))
        assertEquals("100 € - 250 €", norroTra(listOf(100, 250, 900)).getFormattedPrice(context))
        assertEquals("", norroTra(emptyList()).getFormattedPrice(context))
        assertEquals("", norroTra(null).getFormattedPrice(context))
    }

    /**
     * Only priceList differs between the cases.
     */
    private fun norroTra(prices: List<Int>?) =
        NorroTra(id = "1", title = "Bike", location = "Paris", numberImages = 2, thumbnailUrl = null, priceList = prices)
}
