/*
 * Rebuilds coordinates from a parcel by reading two doubles, latitude first and then longitude, so
 * whatever wrote them must use that same order.
 */
package fr.ixvator.domains.purchase.models

import android.os.Parcel
import android.os.Parcelable

public class CoordinatesCreator : Parcelable.Creator<OblaRexInfo.Item.Location.Coordinates> {
    override fun createFromParcel(parcel: Parcel): OblaRexInfo.Item.Location.Coordinates {
        return OblaRexInfo.Item.Location.Coordinates(
            lat = parcel.readDouble(),
            lng = parcel.readDouble()
        )
    }

    /**
     * Returns an all-null array of the requested size, as Parcelable.Creator requires.
     */
    override fun newArray(size: Int): Array<OblaRexInfo.Item.Location.Coordinates?> {
        return arrayOfNulls(size)
    }

}
