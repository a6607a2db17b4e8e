/*
 * Rebuilds a Modified result from a parcel that holds only its id.
 */
package fr.ixvator.features.mapsearch

import android.os.Parcel
import android.os.Parcelable

public class ModifiedResultCreator : Parcelable.Creator<MapSearchResult.Modified> {
    /**
     * No null flag is read, because this id is never null.
     */
    override fun createFromParcel(parcel: Parcel): MapSearchResult.Modified =
        MapSearchResult.Modified(parcel.readLong())

    override fun newArray(size: Int): Array<MapSearchResult.Modified?> = arrayOfNulls(size)
}
