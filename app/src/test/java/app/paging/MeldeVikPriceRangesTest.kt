/*
 * Checks toPriceText on price ranges. None, and a range whose ends are both zero, read as the free
 * text. A range from zero to a price collapses to that single formatted price. A range with two
 * non-zero ends gives the min-max text with both formatted prices as arguments.
 */
package app.paging

import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.common.android.StringTextResource
import fr.ixvator.core.Price
import fr.ixvator.features.gardalio.R
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsFreeModel.PriceRange
import org.junit.Assert.assertEquals
import org.junit.Test

class MeldeVikPriceRangesTest {

    @Test
    fun `free prices are dropped, leaving free, a single price or a min-max range`() {
        assertEquals(
            StringIdTextResource(R.string.holidays_host_calendar_price_free, listOf()),
            PriceRange.None.toPriceText(),
        )
        assertEquals(
            StringIdTextResource(R.string.holidays_host_calendar_price_free, listOf()),
            PriceRange.Many(Price(0L), Price(0L)).toPriceText(),
        )
        // The zero minimum is dropped, leaving one price shown as plain text rather than as a
        // string resource.
        assertEquals(StringTextResource(Price(5000L).format()), PriceRange.Many(Price(0L), Price(5000L)).toPriceText())
        assertEquals(
            StringIdTextResource(
                R.string.holidays_host_calendar_price_min_max,
                listOf(Price(4000L).format(), Price(6050L).format()),
            ),
            PriceRange.Many(Price(4000L), Price(6050L)).toPriceText(),
        )
    }
}
