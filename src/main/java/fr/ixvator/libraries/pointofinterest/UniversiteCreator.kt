/*
 * Turns parcel data back into the Universite object, returning the same object every call.
 */
package fr.ixvator.libraries.pointofinterest

import android.os.Parcel
import android.os.Parcelable

public class UniversiteCreator : Parcelable.Creator<Category.Education.Universite> {
    override fun createFromParcel(parcel: Parcel): Category.Education.Universite {
        // The int is read and discarded, so only the parcel's read position moves forward.
        parcel.readInt()
        return Category.Education.Universite
    }

    override fun newArray(size: Int): Array<Category.Education.Universite?> {
        return arrayOfNulls(size)
    }
}
