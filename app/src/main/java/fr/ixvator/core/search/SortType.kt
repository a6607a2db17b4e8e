/*
 * Lists the sort orders a search can use and makes them Parcelable by writing each constant's name
 * as a string and reading it back through valueOf.
 */
package fr.ixvator.core.search

import android.os.Parcel
import android.os.Parcelable

enum class SortType : Parcelable {
    SORT_BY_DATE_DESCENDANT,
    SORT_BY_DATE_ASCENDANT,
    SORT_BY_PRICE_ASCENDANT,
    SORT_BY_PRICE_DESCENDANT,
    SORT_BY_RELEVANCE,
    SORT_BY_DISTANCE;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SortType> = object : Parcelable.Creator<SortType> {
            // Throws if the parcel string is null or names no constant of this enum.
            override fun createFromParcel(parcel: Parcel): SortType = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<SortType?> = arrayOfNulls(size)
        }
    }
}
