/*
 * Rebuilds a SearchCategory.Categories from a parcel that holds one string list;
 * createStringArrayList gives null when a null list was written.
 */
package fr.ixvator.core.search

import android.os.Parcel
import android.os.Parcelable

internal class SearchCategoriesCreator : Parcelable.Creator<SearchCategory.Categories> {
    override fun createFromParcel(parcel: Parcel): SearchCategory.Categories {
        return SearchCategory.Categories(parcel.createStringArrayList())
    }

    override fun newArray(size: Int): Array<SearchCategory.Categories?> {
        return arrayOfNulls(size)
    }
}
