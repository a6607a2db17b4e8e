/*
 * Rebuilds the singleton SearchActivityResult.Unknown from a parcel.
 */
package fr.ixvator.features.search

import android.os.Parcel
import android.os.Parcelable

class SearchActivityResultUnknownCreator : Parcelable.Creator<SearchActivityResult.Unknown> {
    override fun createFromParcel(parcel: Parcel): SearchActivityResult.Unknown {
        // Reads and discards one int so the parcel position moves past it.
        parcel.readInt()
        return SearchActivityResult.Unknown
    }

    override fun newArray(size: Int): Array<SearchActivityResult.Unknown?> {
        return arrayOfNulls(size)
    }
}
