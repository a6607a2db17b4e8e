/*
 * Restores SearchActivityResult.New by reading the created SearchRequestModel with New's class
 * loader.
 */
package fr.ixvator.features.search

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.search.SearchRequestModel

class SearchActivityResultNewCreator : Parcelable.Creator<SearchActivityResult.New> {
    override fun createFromParcel(parcel: Parcel): SearchActivityResult.New {
        return SearchActivityResult.New(
            createdSearch = parcel.readParcelable<SearchRequestModel>(
                SearchActivityResult.New::class.java.classLoader
            )!!
        )
    }

    override fun newArray(size: Int): Array<SearchActivityResult.New?> {
        return arrayOfNulls(size)
    }
}
