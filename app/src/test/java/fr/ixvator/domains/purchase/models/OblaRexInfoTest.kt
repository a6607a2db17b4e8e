/*
 * Checks that OblaRexInfo survives a write to and read from an Android Parcel, run under
 * Robolectric because Parcel needs the Android runtime. roundTrip writes the object, rewinds the
 * parcel and reads it back through CREATOR, and data-class equality then compares every field. The
 * second test covers nulls, an empty list and discounts of 0 and null, which must each keep their
 * slot so the fields after them still read in place.
 */
package fr.ixvator.domains.purchase.models

import android.os.Parcel
import fr.ixvator.core.Price
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OblaRexInfoTest {

    private fun roundTrip(info: OblaRexInfo): OblaRexInfo {
        val parcel = Parcel.obtain()
        info.writeToParcel(parcel, 0)
        // Rewinding is needed because after writing the position sits at the end of the data.
        parcel.setDataPosition(0)
        // The read value is kept as the result, and the parcel is recycled only after reading.
        return OblaRexInfo.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    private val location = OblaRexInfo.Item.Location(OblaRexInfo.Item.Location.Coordinates(48.85, 2.35))

    @Test
    fun `a purchase info comes back whole from its parcel`() {
        val info = OblaRexInfo(
            payment = Payment(Price(1500L), Price(2000L), 25),
            item = OblaRexInfo.Item(
                stock = Stock(quantity = 3L, isLow = true),
                summary = arrayListOf(
                    OblaRexInfo.Item.Summary("https://img/1", "Vélo", Price(1200L), 2),
                    OblaRexInfo.Item.Summary(null, "Casque", null, null),
                ),
                estimatedWeight = 750,
                location = location,
            ),
            carrierId = "colissimo",
        )
        assertEquals(info, roundTrip(info))
    }

    @Test
    fun `absent optional fields and a zero discount keep their place in the parcel`() {
        val info = OblaRexInfo(
            payment = Payment(Price(1500L), null, 0),
            item = OblaRexInfo.Item(stock = null, summary = arrayListOf(), estimatedWeight = null, location = location),
            carrierId = null,
        )
        assertEquals(info, roundTrip(info))
        // A null discount must also stay distinct from 0 after the round trip.
        val noDiscount = info.copy(payment = Payment(Price(1L), null, null))
        assertEquals(noDiscount, roundTrip(noDiscount))
    }
}
