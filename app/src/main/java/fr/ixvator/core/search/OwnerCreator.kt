/*
 * Rebuilds a SearchRequest.Owner from a parcel by reading one string, possibly null, as its user
 * id.
 */
package fr.ixvator.core.search

import android.os.Parcel
import android.os.Parcelable

class OwnerCreator : Parcelable.Creator<SearchRequest.Owner> {
    override fun createFromParcel(parcel: Parcel): SearchRequest.Owner {
        val userId = parcel.readString()
        return SearchRequest.Owner(userId)
    }

    override fun newArray(size: Int): Array<SearchRequest.Owner?> = arrayOfNulls<SearchRequest.Owner>(size)
}
