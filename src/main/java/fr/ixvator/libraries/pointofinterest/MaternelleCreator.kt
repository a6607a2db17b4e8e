/*
 * Restores the Maternelle category from a parcel, and every call yields that same object.
 */
package fr.ixvator.libraries.pointofinterest

import android.os.Parcel
import android.os.Parcelable

public class MaternelleCreator : Parcelable.Creator<Category.Education.Maternelle> {
    override fun createFromParcel(parcel: Parcel): Category.Education.Maternelle {
        // Consumes and ignores one int, so only the parcel's read position moves forward.
        parcel.readInt()
        return Category.Education.Maternelle
    }

    override fun newArray(size: Int): Array<Category.Education.Maternelle?> {
        return arrayOfNulls(size)
    }
}
