/*
 * Restores the Canceled singleton from a parcel instead of building a new instance.
 */
package fr.ixvator.features.mapsearch

import android.os.Parcel
import android.os.Parcelable

public class CanceledResultCreator : Parcelable.Creator<MapSearchResult.Canceled> {
    override fun createFromParcel(parcel: Parcel): MapSearchResult.Canceled {
        // Consumes the marker written for the singleton
        parcel.readInt()
        // The same object comes back for every parcel, so identity checks against Canceled still
        // hold after the read.
        return MapSearchResult.Canceled
    }

    override fun newArray(size: Int): Array<MapSearchResult.Canceled?> = arrayOfNulls(size)
}
