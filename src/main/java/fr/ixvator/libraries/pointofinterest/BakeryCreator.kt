/*
 * Restores the Bakery object from a parcel, and every read gives back that one object.
 */
package fr.ixvator.libraries.pointofinterest

import android.os.Parcel
import android.os.Parcelable

public class BakeryCreator : Parcelable.Creator<Category.Shopping.Bakery> {
    override fun createFromParcel(parcel: Parcel): Category.Shopping.Bakery {
        // The value read here is discarded, so only the parcel's read position changes.
        parcel.readInt()
        return Category.Shopping.Bakery
    }

    override fun newArray(size: Int): Array<Category.Shopping.Bakery?> {
        return arrayOfNulls(size)
    }
}
