/*
 * Restores the Urban object from a parcel, and every call returns that same object.
 */
package fr.ixvator.libraries.pointofinterest

import android.os.Parcel
import android.os.Parcelable

public class UrbanCreator : Parcelable.Creator<Category.Transport.Urban> {
    override fun createFromParcel(parcel: Parcel): Category.Transport.Urban {
        // Consumes one int without using it, which only advances the read position.
        parcel.readInt()
        return Category.Transport.Urban
    }

    override fun newArray(size: Int): Array<Category.Transport.Urban?> {
        return arrayOfNulls(size)
    }
}
