/*
 * Rebuilds a LocationModel.Place from a parcel: five nullable strings, then an Area read only when
 * the int flag before it is nonzero, then a final string, all in write order.
 */
package fr.ixvator.core.search

import android.os.Parcel
import android.os.Parcelable

internal class PlaceCreator : Parcelable.Creator<LocationModel.Place> {
    override fun createFromParcel(parcel: Parcel): LocationModel.Place {
        return LocationModel.Place(parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) {
                LocationModel.Area.CREATOR.createFromParcel(parcel)
            } else {
                null
            },
            parcel.readString())
    }

    override fun newArray(size: Int): Array<LocationModel.Place?> {
        return arrayOfNulls(size)
    }
}
