/*
 * Rebuilds the Supermarket category from a parcel, so every call returns that same object.
 */
package fr.ixvator.libraries.pointofinterest

import android.os.Parcel
import android.os.Parcelable

public class SupermarketCreator : Parcelable.Creator<Category.Shopping.Supermarket> {
    override fun createFromParcel(parcel: Parcel): Category.Shopping.Supermarket {
        // One int is consumed and ignored, which only advances the parcel's read position.
        parcel.readInt()
        return Category.Shopping.Supermarket
    }

    override fun newArray(size: Int): Array<Category.Shopping.Supermarket?> {
        return arrayOfNulls(size)
    }
}
