/*
 * Reads a Beach category from a parcel and always hands back the one Beach object.
 */
package fr.ixvator.libraries.pointofinterest

import android.os.Parcel
import android.os.Parcelable

public class BeachCreator : Parcelable.Creator<Category.Seaside.Beach> {
    override fun createFromParcel(parcel: Parcel): Category.Seaside.Beach {
        // Reading this int advances the parcel cursor; the number itself is never used.
        parcel.readInt()
        return Category.Seaside.Beach
    }

    override fun newArray(size: Int): Array<Category.Seaside.Beach?> {
        return arrayOfNulls(size)
    }
}
