/*
 * Rebuilds a location by handing the parcel to the coordinates creator, so a location's share of
 * the parcel is just its coordinates, with nothing read before or after.
 */
package fr.ixvator.domains.purchase.models

import android.os.Parcel
import android.os.Parcelable

public class LocationCreator : Parcelable.Creator<OblaRexInfo.Item.Location> {
    override fun createFromParcel(parcel: Parcel): OblaRexInfo.Item.Location {
        return OblaRexInfo.Item.Location(
            coordinates = OblaRexInfo.Item.Location.Coordinates.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<OblaRexInfo.Item.Location?> {
        return arrayOfNulls(size)
    }

}
