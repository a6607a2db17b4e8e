/*
 * Rebuilds a CompanyFormData.PostalCode from a parcel by reading one string at the parcel's
 * current position, and makes empty arrays of it.
 */
package fr.ixvator.features.galnemex.company

import android.os.Parcel
import android.os.Parcelable

class CompanyFormDataPostalCodeCreator : Parcelable.Creator<CompanyFormData.PostalCode> {
    override fun createFromParcel(parcel: Parcel): CompanyFormData.PostalCode {
        return CompanyFormData.PostalCode(
            postalCode = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<CompanyFormData.PostalCode?> {
        return arrayOfNulls(size)
    }
}
