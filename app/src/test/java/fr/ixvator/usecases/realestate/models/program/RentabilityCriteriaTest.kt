/*
 * Verifies that RentabilityCriteria survives writing to and reading back from an Android Parcel in
 * three cases: both parts present, only sell, and only rent. It runs under Robolectric so that a
 * real Parcel exists on the JVM.
 */
package fr.ixvator.usecases.realestate.models.program

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RentabilityCriteriaTest {

    /**
     * Writes the object, rewinds to position 0 so CREATOR reads from the start, and recycles the
     * parcel in finally even if reading throws.
     */
    private fun roundTrip(criteria: RentabilityCriteria): RentabilityCriteria {
        val parcel = Parcel.obtain()
        try {
            criteria.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return RentabilityCriteria.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun `rent and sell criteria survive a parcel round trip, present or not`() {
        val rent = RentabilityCriteria.Rent(estimatedRent = 950, rentalPricePerSquareMeter = 21.5f, surface = 44)
        val sell = RentabilityCriteria.Sell(minAvgPriceBySquare = 3100, maxAvgPriceBySquare = 4700, priceBySquare = 3900, position = 0.62f)

        // Equality of the read-back object with a freshly built one checks every field, the float
        // values included.
        assertEquals(RentabilityCriteria(rent, sell), roundTrip(RentabilityCriteria(rent, sell)))
        assertEquals(RentabilityCriteria(null, sell), roundTrip(RentabilityCriteria(null, sell)))
        assertEquals(RentabilityCriteria(rent, null), roundTrip(RentabilityCriteria(rent, null)))
    }
}
