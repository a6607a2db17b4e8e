/*
 * Rebuilds SearchActivityResult.Edit from a parcel: a request id string followed by the previous
 * SearchRequestModel.
 */
package fr.ixvator.features.search

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.search.SearchRequestModel

class SearchActivityResultEditCreator : Parcelable.Creator<SearchActivityResult.Edit> {
    override fun createFromParcel(parcel: Parcel): SearchActivityResult.Edit {
        return SearchActivityResult.Edit(
            requestId = parcel.readString(),
            previous = parcel.readParcelable<SearchRequestModel>(
                SearchActivityResult.Edit::class.java.classLoader
            )!!
        )
    }

    override fun newArray(size: Int): Array<SearchActivityResult.Edit?> {
        return arrayOfNulls(size)
    }
}
