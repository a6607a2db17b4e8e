/*
 * Checks that BririVexNavigator's result intent survives being written to a Parcel and read back.
 * It also checks that getResult gives null for an intent without a result.
 */
package fr.ixvator.features.booking

import android.content.Intent
import android.os.Parcel
import fr.ixvator.core.Price
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BririVexNavigatorTest {

    @Test
    fun `the chosen dates are read back from the result intent after it crossed a parcel`() {
        val navigator = BririVexNavigator()
        val dates = BookingDatesResult(LocalDate.of(2024, 7, 1), LocalDate.of(2024, 7, 8), Price(70_000))
        val parcel = Parcel.obtain()
        navigator.newResultIntent(dates).writeToParcel(parcel, 0)
        // Reading starts from the parcel's current position, so it is rewound to 0 after writing.
        parcel.setDataPosition(0)
        val received = Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }

        // getResult is an Intent extension declared inside the navigator, so it is only in scope
        // within with(navigator).
        assertEquals(dates, with(navigator) { received.getResult() })
        assertEquals(null, with(navigator) { Intent().getResult() })
    }
}
