/*
 * Turns parcel data into the Education theme object, the same object on every call.
 */
package fr.ixvator.libraries.pointofinterest

import android.os.Parcel
import android.os.Parcelable

public class EducationThemeCreator : Parcelable.Creator<Category.Theme.Education> {
    override fun createFromParcel(parcel: Parcel): Category.Theme.Education {
        // One int is consumed here and ignored, which only advances the read position.
        parcel.readInt()
        return Category.Theme.Education
    }

    override fun newArray(size: Int): Array<Category.Theme.Education?> {
        return arrayOfNulls(size)
    }
}
