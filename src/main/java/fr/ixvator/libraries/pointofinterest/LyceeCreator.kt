/*
 * Rebuilds the Lycee object from a parcel, returning the same object every time.
 */
package fr.ixvator.libraries.pointofinterest

import android.os.Parcel
import android.os.Parcelable

public class LyceeCreator : Parcelable.Creator<Category.Education.Lycee> {
    override fun createFromParcel(parcel: Parcel): Category.Education.Lycee {
        // The int is discarded; the read only moves the parcel's position on.
        parcel.readInt()
        return Category.Education.Lycee
    }

    override fun newArray(size: Int): Array<Category.Education.Lycee?> {
        return arrayOfNulls(size)
    }
}
