/*
 * Rebuilds a Category.Unknown from a string and a nested Category, both read from the parcel.
 */
package fr.ixvator.libraries.pointofinterest

import android.os.Parcel
import android.os.Parcelable

public class UnknownCategoryCreator : Parcelable.Creator<Category.Unknown> {
    override fun createFromParcel(parcel: Parcel): Category.Unknown {
        // A Parcel is read in sequence, so the string must come first and the nested parcelable
        // second, loaded with this class's class loader.
        return Category.Unknown(
            parcel.readString(),
            parcel.readParcelable<Category>(Category.Unknown::class.java.classLoader)
        )
    }

    override fun newArray(size: Int): Array<Category.Unknown?> {
        return arrayOfNulls(size)
    }
}
