package fr.ixvator.features.galnemex.company

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.galnemex.company.typology.CompanyTypologyModel
import app.listing.ListingCategory
import lists.toListOrDefault
import app.dispatch.ParcelListReader
import app.galnemex.company.CompanyValidationError

/**
 * Rebuilds the company state from a parcel, reading fields in the exact order they were written;
 * any change to that order or to a field's encoding must be matched on the writing side.
 */
class GalneMexCompanyStateCreator : Parcelable.Creator<GalneMexCompanyState> {
    override fun createFromParcel(parcel: Parcel): GalneMexCompanyState {
        val isLoading = parcel.readInt() != 0
        val isCorrect = parcel.readInt() != 0
        val event = parcel.readParcelable<GalneMexCompanyState.GalneMexEvent>(
            GalneMexCompanyState::class.java.classLoader
        )!!
        // Each validation error is stored as its enum name; valueOf throws if a stored name no
        // longer exists, and a null string fails at the non-null assertion.
        val readInt = parcel.readInt()
        val arrayList = ArrayList<CompanyValidationError>(readInt)
        var i = 0
        while (i < readInt) {
            arrayList.add(CompanyValidationError.valueOf(parcel.readString()!!))
            i++
        }
        val listOfNotNull = arrayList.toListOrDefault()
        val readInt2 = parcel.readInt()
        val arrayList2 = ArrayList<CompanyTypologyModel>(readInt2)
        var i2 = 0
        // The reader returns the next index, so the loop runs until it reaches the count read
        // above; a count of zero reads nothing.
        while (i2 != readInt2) {
            i2 = ParcelListReader.readElement(CompanyTypologyModel.CREATOR, parcel, arrayList2, i2, 1)
        }
        val listOfNotNull2 = arrayList2.toListOrDefault()
        val readInt3 = parcel.readInt()
        val arrayList3 = ArrayList<ListingCategory>(readInt3)
        // Listing categories use the same name-based encoding as the validation errors.
        for (i3 in 0 until readInt3) {
            arrayList3.add(ListingCategory.valueOf(parcel.readString()!!))
        }
        return GalneMexCompanyState(
            isLoading, isCorrect, event, listOfNotNull, listOfNotNull2, arrayList3.toListOrDefault()
        )
    }

    override fun newArray(size: Int): Array<GalneMexCompanyState?> {
        return arrayOfNulls(size)
    }
}
