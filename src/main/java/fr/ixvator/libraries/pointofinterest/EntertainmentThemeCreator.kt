/*
 * Restores the Entertainment theme from a parcel, always returning that one shared object.
 */
package fr.ixvator.libraries.pointofinterest

import android.os.Parcel
import android.os.Parcelable

public class EntertainmentThemeCreator : Parcelable.Creator<Category.Theme.Entertainment> {
    override fun createFromParcel(parcel: Parcel): Category.Theme.Entertainment {
        // Reading this int moves the parcel's cursor forward; its value is never used afterwards.
        parcel.readInt()
        return Category.Theme.Entertainment
    }

    override fun newArray(size: Int): Array<Category.Theme.Entertainment?> {
        return arrayOfNulls(size)
    }
}
