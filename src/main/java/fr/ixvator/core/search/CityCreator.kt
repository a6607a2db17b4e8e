/*
 * Rebuilds a LocationModel.City from a parcel: five nullable strings, a string list, an Area that
 * may be absent, and a final string.
 */
package fr.ixvator.core.search

import android.os.Parcel
import android.os.Parcelable

internal class CityCreator : Parcelable.Creator<LocationModel.City> {
    override fun createFromParcel(parcel: Parcel): LocationModel.City {
        return LocationModel.City(parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            if (parcel.readInt() != 0) {
                // Runs only when the int flag read just before is nonzero; that flag sits after
                // the list and before the final string.
                LocationModel.Area.CREATOR.createFromParcel(parcel)
            } else {
                null
            },
            parcel.readString())
    }

    override fun newArray(size: Int): Array<LocationModel.City?> {
        return arrayOfNulls(size)
    }
}
