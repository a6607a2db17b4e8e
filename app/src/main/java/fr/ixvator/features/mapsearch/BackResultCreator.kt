/*
 * Rebuilds a Back result from a parcel in which an int flag comes before the optional id.
 */
package fr.ixvator.features.mapsearch

import android.os.Parcel
import android.os.Parcelable

public class BackResultCreator : Parcelable.Creator<MapSearchResult.Back> {
    /**
     * A zero flag gives a null id. Any other value means a long follows, and that long is read.
     */
    override fun createFromParcel(parcel: Parcel): MapSearchResult.Back =
        MapSearchResult.Back(if (parcel.readInt() == 0) null else parcel.readLong())

    override fun newArray(size: Int): Array<MapSearchResult.Back?> = arrayOfNulls(size)
}
