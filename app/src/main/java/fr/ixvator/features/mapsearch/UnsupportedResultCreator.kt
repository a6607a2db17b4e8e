/*
 * Rebuilds an Unsupported result from a parcel that holds only its long id.
 */
package fr.ixvator.features.mapsearch

import android.os.Parcel
import android.os.Parcelable

public class UnsupportedResultCreator : Parcelable.Creator<MapSearchResult.Unsupported> {
    /**
     * Uses the same layout as Modified: one long and no null flag.
     */
    override fun createFromParcel(parcel: Parcel): MapSearchResult.Unsupported =
        MapSearchResult.Unsupported(parcel.readLong())

    override fun newArray(size: Int): Array<MapSearchResult.Unsupported?> = arrayOfNulls(size)
}
