/*
 * Rebuilds a CompanyFormData.City from a parcel by reading one string at the parcel's current
 * position, and makes empty arrays of it.
 */
package fr.ixvator.features.galnemex.company

import android.os.Parcel
import android.os.Parcelable

class CompanyFormDataCityCreator : Parcelable.Creator<CompanyFormData.City> {
    override fun createFromParcel(parcel: Parcel): CompanyFormData.City {
        return CompanyFormData.City(
            city = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<CompanyFormData.City?> {
        return arrayOfNulls(size)
    }
}
