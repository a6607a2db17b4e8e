/*
 * Turns parcel data back into the Shopping theme object, always the same one.
 */
package fr.ixvator.libraries.pointofinterest

import android.os.Parcel
import android.os.Parcelable

public class ShoppingThemeCreator : Parcelable.Creator<Category.Theme.Shopping> {
    override fun createFromParcel(parcel: Parcel): Category.Theme.Shopping {
        // The int read here is dropped, so only the parcel's position moves.
        parcel.readInt()
        return Category.Theme.Shopping
    }

    override fun newArray(size: Int): Array<Category.Theme.Shopping?> {
        return arrayOfNulls(size)
    }
}
