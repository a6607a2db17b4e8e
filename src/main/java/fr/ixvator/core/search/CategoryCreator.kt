/*
 * Rebuilds a Category from a parcel by reading six nullable strings, then four optional parts.
 * Each optional part is preceded by an int flag, where zero means null. Children are read
 * recursively through Category.CREATOR, so nested trees come back in the order they were written.
 * Reads must follow the writer's order exactly, because the parcel carries no field names.
 */
package fr.ixvator.core.search

import android.os.Parcel
import android.os.Parcelable

internal class CategoryCreator : Parcelable.Creator<Category> {
    override fun createFromParcel(parcel: Parcel): Category {
        val name: String? = parcel.readString()
        val value: String? = parcel.readString()
        val id: String? = parcel.readString()
        val label: String? = parcel.readString()
        val shortLabel: String? = parcel.readString()
        val urlKey: String? = parcel.readString()
        val children: ArrayList<Category>?
        if (parcel.readInt() != 0) {
            // Reached only on a nonzero flag: the child count comes next, then that many children.
            // For example, flag 1 and count 2 reads two categories.
            val size: Int = parcel.readInt()
            val list = ArrayList<Category>(size)
            repeat(size) {
                list.add(Category.CREATOR.createFromParcel(parcel))
            }
            children = list
        } else {
            children = null
        }
        // The same flag rule guards adTypes, filterTemplate and type, in that fixed order.
        val adTypes: AdTypes?
        adTypes = if (parcel.readInt() != 0) {
            AdTypes.CREATOR.createFromParcel(parcel)
        } else {
            null
        }
        val filterTemplate: CategoryFilters?
        filterTemplate = if (parcel.readInt() != 0) {
            CategoryFilters.CREATOR.createFromParcel(parcel)
        } else {
            null
        }
        val type: Category.Type?
        type = if (parcel.readInt() != 0) {
            Category.Type.CREATOR.createFromParcel(parcel)
        } else {
            null
        }

        return Category(name, value, id, label, shortLabel, urlKey, children, adTypes, filterTemplate, type)
    }

    override fun newArray(size: Int): Array<Category?> {
        return arrayOfNulls(size)
    }
}
