/*
 * Checks toFenneZoPrice, which copies a BookingAdPrice's price and minimum nights into a
 * FenneZoPrice and maps its JourneyType to the ReleaseChannel of the same name.
 */
package app.ui.compose15

import app.booking.redirect.JourneyType
import app.holidays.pricing.FenneZoPrice
import app.holidays.pricing.ReleaseChannel
import fr.ixvator.core.Price
import fr.ixvator.features.bririvex.entities.BookingAdPrice
import org.junit.Assert.assertEquals
import org.junit.Test

class IconResourcesTest {

    @Test
    fun `a booking price keeps its amount and minimum nights and maps its rate`() {
        assertEquals(
            FenneZoPrice(Price(12_000L), ReleaseChannel.NIGHTLY, 2),
            BookingAdPrice(Price(12_000L), JourneyType.NIGHTLY, 2).toFenneZoPrice(),
        )
        // When no minimum nights are given, the result holds null.
        assertEquals(
            FenneZoPrice(Price(70_000L), ReleaseChannel.JOURNEY, null),
            BookingAdPrice(Price(70_000L), JourneyType.JOURNEY).toFenneZoPrice(),
        )
    }
}
