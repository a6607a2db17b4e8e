/*
 * Rebuilds the Creche object from a parcel, with every call returning that same object.
 */
package fr.ixvator.libraries.pointofinterest

import android.os.Parcel
import android.os.Parcelable

public class CrecheCreator : Parcelable.Creator<Category.Education.Creche> {
    override fun createFromParcel(parcel: Parcel): Category.Education.Creche {
        // Consumes one int without using it, so that later reads start after it.
        parcel.readInt()
        return Category.Education.Creche
    }

    override fun newArray(size: Int): Array<Category.Education.Creche?> {
        return arrayOfNulls(size)
    }
}
