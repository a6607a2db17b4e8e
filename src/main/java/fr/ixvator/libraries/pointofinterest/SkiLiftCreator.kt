/*
 * Rebuilds the SkiLift object from a parcel, with every call returning that one object.
 */
package fr.ixvator.libraries.pointofinterest

import android.os.Parcel
import android.os.Parcelable

public class SkiLiftCreator : Parcelable.Creator<Category.Winter.SkiLift> {
    override fun createFromParcel(parcel: Parcel): Category.Winter.SkiLift {
        // Consumes one int and ignores it, which moves the read position forward.
        parcel.readInt()
        return Category.Winter.SkiLift
    }

    override fun newArray(size: Int): Array<Category.Winter.SkiLift?> {
        return arrayOfNulls(size)
    }
}
