/*
 * Rebuilds a CompanyFormData.Address from a parcel by reading one string at the parcel's current
 * position, and makes empty arrays of it.
 */
package fr.ixvator.features.galnemex.company

import android.os.Parcel
import android.os.Parcelable

class CompanyFormDataAddressCreator : Parcelable.Creator<CompanyFormData.Address> {
    override fun createFromParcel(parcel: Parcel): CompanyFormData.Address {
        return CompanyFormData.Address(
            address = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<CompanyFormData.Address?> {
        return arrayOfNulls(size)
    }
}
