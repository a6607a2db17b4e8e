/*
 * Restores the SkiResort category from a parcel and always returns the same object.
 */
package fr.ixvator.libraries.pointofinterest

import android.os.Parcel
import android.os.Parcelable

public class SkiResortCreator : Parcelable.Creator<Category.Winter.SkiResort> {
    override fun createFromParcel(parcel: Parcel): Category.Winter.SkiResort {
        // This int is read but never used; it only advances the parcel cursor.
        parcel.readInt()
        return Category.Winter.SkiResort
    }

    override fun newArray(size: Int): Array<Category.Winter.SkiResort?> {
        return arrayOfNulls(size)
    }
}
