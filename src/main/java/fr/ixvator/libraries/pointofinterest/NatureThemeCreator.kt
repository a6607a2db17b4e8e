/*
 * Turns parcel data into the Nature theme object, always the same single object.
 */
package fr.ixvator.libraries.pointofinterest

import android.os.Parcel
import android.os.Parcelable

public class NatureThemeCreator : Parcelable.Creator<Category.Theme.Nature> {
    override fun createFromParcel(parcel: Parcel): Category.Theme.Nature {
        // The value read is thrown away; only the read position advances.
        parcel.readInt()
        return Category.Theme.Nature
    }

    override fun newArray(size: Int): Array<Category.Theme.Nature?> {
        return arrayOfNulls(size)
    }
}
