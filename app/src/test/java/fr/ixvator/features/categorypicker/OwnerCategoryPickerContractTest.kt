/*
 * Checks that both OwnerCategoryPickerContract.Result variants survive being written with
 * writeParcelable, and that reading one back leaves the parcel positioned just after it.
 */
package fr.ixvator.features.categorypicker

import android.os.Parcel
import fr.ixvator.core.search.Category
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OwnerCategoryPickerContractTest {

    @Test
    fun `a picker result survives a parcel round trip, the data after it in place`() {
        listOf(
            OwnerCategoryPickerContract.Result.Unknown,
            OwnerCategoryPickerContract.Result.CategorySelected(Category(id = "2", name = "voitures", label = "Voitures")),
        ).forEach { result ->
            val parcel = Parcel.obtain()
            parcel.writeParcelable(result, 0)
            // A marker int written after the result is read back as 77 only if reading the result
            // consumed exactly the bytes that were written for it.
            parcel.writeInt(77)
            parcel.setDataPosition(0)

            // The contract's class loader is used to find the result class and its creator.
            assertEquals(result, parcel.readParcelable(OwnerCategoryPickerContract::class.java.classLoader))
            assertEquals(77, parcel.readInt())
            parcel.recycle()
        }
    }
}
