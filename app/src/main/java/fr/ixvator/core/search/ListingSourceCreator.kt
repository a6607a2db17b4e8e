/*
 * Restores a ListingSource enum constant from a parcel by reading its stored name and resolving it
 * through valueOf.
 */
package fr.ixvator.core.search

import android.os.Parcel
import android.os.Parcelable

class ListingSourceCreator : Parcelable.Creator<SearchRequest.ListingSource> {
    override fun createFromParcel(parcel: Parcel): SearchRequest.ListingSource {
        val readString = parcel.readString()
        // A null string fails the !! check, and an unmatched name makes valueOf throw
        // IllegalArgumentException.
        return SearchRequest.ListingSource.valueOf(readString!!)
    }

    override fun newArray(size: Int): Array<SearchRequest.ListingSource?> = arrayOfNulls<SearchRequest.ListingSource>(size)
}
