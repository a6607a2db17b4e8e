/*
 * Rebuilds a CompanyFormData.Name from a parcel by reading one string at the parcel's current
 * position, and makes empty arrays of it.
 */
package fr.ixvator.features.galnemex.company

import android.os.Parcel
import android.os.Parcelable

class CompanyFormDataNameCreator : Parcelable.Creator<CompanyFormData.Name> {
    override fun createFromParcel(parcel: Parcel): CompanyFormData.Name {
        return CompanyFormData.Name(
            name = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<CompanyFormData.Name?> {
        return arrayOfNulls(size)
    }
}
