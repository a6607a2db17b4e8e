/*
 * Restores the Culture theme from a parcel and always returns that one object.
 */
package fr.ixvator.libraries.pointofinterest

import android.os.Parcel
import android.os.Parcelable

public class CultureThemeCreator : Parcelable.Creator<Category.Theme.Culture> {
    override fun createFromParcel(parcel: Parcel): Category.Theme.Culture {
        // The int is read and dropped; it only moves the parcel's read position.
        parcel.readInt()
        return Category.Theme.Culture
    }

    override fun newArray(size: Int): Array<Category.Theme.Culture?> {
        return arrayOfNulls(size)
    }
}
