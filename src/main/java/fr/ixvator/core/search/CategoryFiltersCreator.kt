/*
 * Rebuilds CategoryFilters from a parcel as three optional parts, each guarded by an int flag: a
 * search category, a map of range items and a map of string lists. Both maps are LinkedHashMaps,
 * so entries keep the order in which they were written.
 */
package fr.ixvator.core.search

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

internal class CategoryFiltersCreator : Parcelable.Creator<CategoryFilters> {
    override fun createFromParcel(parcel: Parcel): CategoryFilters {
        var category: SearchCategory.Category? = null
        val ranges: LinkedHashMap<String, RangeItem>?
        val defaultValues: LinkedHashMap<String, ArrayList<String>>?
        if (parcel.readInt() != 0) {
            category = SearchCategory.Category.CREATOR.createFromParcel(parcel)
        }
        if (parcel.readInt() != 0) {
            val size: Int = parcel.readInt()
            val map = LinkedHashMap<String, RangeItem>(size)
            repeat(size) {
                // Each entry is a key string followed by its value. A null key throws, and a
                // repeated key keeps the last value.
                map.put(parcel.readString()!!, RangeItem.CREATOR.createFromParcel(parcel))
            }
            ranges = map
        } else {
            ranges = null
        }
        if (parcel.readInt() != 0) {
            val size: Int = parcel.readInt()
            val map = LinkedHashMap<String, ArrayList<String>>(size)
            repeat(size) {
                map.put(parcel.readString()!!, parcel.createStringArrayList()!!)
            }
            defaultValues = map
        } else {
            defaultValues = null
        }
        return CategoryFilters(category, ranges, defaultValues)
    }

    override fun newArray(size: Int): Array<CategoryFilters?> {
        return arrayOfNulls(size)
    }
}
