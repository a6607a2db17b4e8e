/*
 * Rebuilds the Primaire category from a parcel, always handing back that one shared object.
 */
package fr.ixvator.libraries.pointofinterest

import android.os.Parcel
import android.os.Parcelable

public class PrimaireCreator : Parcelable.Creator<Category.Education.Primaire> {
    override fun createFromParcel(parcel: Parcel): Category.Education.Primaire {
        // One int is read and discarded, which only moves the parcel's read position forward.
        parcel.readInt()
        return Category.Education.Primaire
    }

    override fun newArray(size: Int): Array<Category.Education.Primaire?> {
        return arrayOfNulls(size)
    }
}
