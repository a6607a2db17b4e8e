/*
 * Turns parcel data into the Winter theme object, always that one shared object.
 */
package fr.ixvator.libraries.pointofinterest

import android.os.Parcel
import android.os.Parcelable

public class WinterThemeCreator : Parcelable.Creator<Category.Theme.Winter> {
    override fun createFromParcel(parcel: Parcel): Category.Theme.Winter {
        // The int read here is dropped, so only the parcel's position changes.
        parcel.readInt()
        return Category.Theme.Winter
    }

    override fun newArray(size: Int): Array<Category.Theme.Winter?> {
        return arrayOfNulls(size)
    }
}
