/*
 * Restores the Unknown singleton from a parcel, returning the shared object rather than a new
 * instance.
 */
package fr.ixvator.features.mapsearch

import android.os.Parcel
import android.os.Parcelable

public class UnknownResultCreator : Parcelable.Creator<MapSearchResult.Unknown> {
    override fun createFromParcel(parcel: Parcel): MapSearchResult.Unknown {
        // Consumes the marker written for the singleton
        parcel.readInt()
        // Callers can therefore compare the result by identity.
        return MapSearchResult.Unknown
    }

    override fun newArray(size: Int): Array<MapSearchResult.Unknown?> = arrayOfNulls(size)
}
