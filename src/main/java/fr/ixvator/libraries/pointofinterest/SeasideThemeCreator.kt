/*
 * Restores the Seaside theme from a parcel, returning that same object on every call.
 */
package fr.ixvator.libraries.pointofinterest

import android.os.Parcel
import android.os.Parcelable

public class SeasideThemeCreator : Parcelable.Creator<Category.Theme.Seaside> {
    override fun createFromParcel(parcel: Parcel): Category.Theme.Seaside {
        // Reading this int only advances the parcel cursor; the value goes unused.
        parcel.readInt()
        return Category.Theme.Seaside
    }

    override fun newArray(size: Int): Array<Category.Theme.Seaside?> {
        return arrayOfNulls(size)
    }
}
