/*
 * Rebuilds a SearchCategory.Category from a parcel that holds one nullable string, which is passed
 * straight to the constructor.
 */
package fr.ixvator.core.search

import android.os.Parcel
import android.os.Parcelable

internal class SearchCategoryCreator : Parcelable.Creator<SearchCategory.Category> {
    override fun createFromParcel(parcel: Parcel): SearchCategory.Category {
        return SearchCategory.Category(parcel.readString())
    }

    override fun newArray(size: Int): Array<SearchCategory.Category?> {
        return arrayOfNulls(size)
    }
}
