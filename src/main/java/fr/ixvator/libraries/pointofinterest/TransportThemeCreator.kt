/*
 * Restores the Transport theme from a parcel, always handing back that one object.
 */
package fr.ixvator.libraries.pointofinterest

import android.os.Parcel
import android.os.Parcelable

public class TransportThemeCreator : Parcelable.Creator<Category.Theme.Transport> {
    override fun createFromParcel(parcel: Parcel): Category.Theme.Transport {
        // Reading this int moves the parcel cursor forward; the number itself goes unused.
        parcel.readInt()
        return Category.Theme.Transport
    }

    override fun newArray(size: Int): Array<Category.Theme.Transport?> {
        return arrayOfNulls(size)
    }
}
