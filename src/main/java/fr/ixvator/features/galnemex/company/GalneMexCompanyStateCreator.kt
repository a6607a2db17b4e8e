/*
 * Restores a GalneMexCompanyState by reading, in a fixed order, two flags, an event, and then
 * three size-prefixed lists. Validation errors and sectors are read as enum names, and typologies
 * go through their own creator.
 */
package fr.ixvator.features.galnemex.company

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.galnemex.company.typology.CompanyTypologyModel
import app.listing.ListingCategory
import lists.toListOrDefault
import app.dispatch.ParcelListReader
import app.galnemex.company.CompanyValidationError

class GalneMexCompanyStateCreator : Parcelable.Creator<GalneMexCompanyState> {
    override fun createFromParcel(parcel: Parcel): GalneMexCompanyState {
        // Booleans are stored as ints: 0 reads as false, and any other value, such as 1, reads as
        // true.
        val isLoading = parcel.readInt() != 0
        val isCorrect = parcel.readInt() != 0
        // The class loader lets the parcel resolve the concrete event class, and a null event
        // throws on the !!.
        val event = parcel.readParcelable<GalneMexCompanyState.GalneMexEvent>(
            GalneMexCompanyState::class.java.classLoader
        )!!
        // Each list starts with its size: a count of 2 reads two entries, and 0 reads none.
        val fieldErrorCount = parcel.readInt()
        val fieldErrorList = ArrayList<CompanyValidationError>(fieldErrorCount)
        var index = 0
        while (index < fieldErrorCount) {
            fieldErrorList.add(CompanyValidationError.valueOf(parcel.readString()!!))
            index++
        }
        val fieldErrors = fieldErrorList.toListOrDefault()
        val typologyCount = parcel.readInt()
        val typologyList = ArrayList<CompanyTypologyModel>(typologyCount)
        var typologyIndex = 0
        // The index is replaced by what readElement returns, and the loop stops once it equals the
        // count, so a count of 0 skips it.
        while (typologyIndex != typologyCount) {
            typologyIndex = ParcelListReader.readElement(CompanyTypologyModel.CREATOR, parcel, typologyList, typologyIndex, 1)
        }
        val typologies = typologyList.toListOrDefault()
        val sectorCount = parcel.readInt()
        val sectorList = ArrayList<ListingCategory>(sectorCount)
        for (sectorIndex in 0 until sectorCount) {
            sectorList.add(ListingCategory.valueOf(parcel.readString()!!))
        }
        return GalneMexCompanyState(
            isLoading, isCorrect, event, fieldErrors, typologies, sectorList.toListOrDefault()
        )
    }

    override fun newArray(size: Int): Array<GalneMexCompanyState?> {
        return arrayOfNulls(size)
    }
}
