/*
 * Rebuilds a Category.Type from a parcel by reading the name of its enum constant as a string.
 */
package fr.ixvator.core.search

import android.os.Parcel
import android.os.Parcelable

internal class CategoryTypeCreator : Parcelable.Creator<Category.Type> {
    override fun createFromParcel(parcel: Parcel): Category.Type {
        // A null string or a name that matches no constant throws here.
        return Category.Type.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<Category.Type?> {
        return arrayOfNulls(size)
    }
}
