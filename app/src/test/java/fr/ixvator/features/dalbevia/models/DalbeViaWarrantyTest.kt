/*
 * Writes a DalbeViaWarranty with a price and a duration to a parcel and checks that the creator
 * rebuilds an equal value.
 */
package fr.ixvator.features.dalbevia.models

import android.os.Parcel
import fr.ixvator.core.Price
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DalbeViaWarrantyTest {

    @Test
    fun `a warranty survives a parcel round trip`() {
        val warranty = DalbeViaWarranty(id = "warranty-12", price = Price(4990), durationInMonths = 12)
        val parcel = Parcel.obtain()
        warranty.writeToParcel(parcel, 0)
        // Reading must start at the beginning, where writeToParcel began writing.
        parcel.setDataPosition(0)

        assertEquals(warranty, DalbeViaWarranty.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
