/*
 * Reads a Rating back as a float score and then an int count, the order in which
 * Rating.writeToParcel writes them.
 */
package fr.ixvator.holidayscore.fennezo

import android.os.Parcel
import android.os.Parcelable

class RatingCreator : Parcelable.Creator<FenneZo.Rating> {
    override fun createFromParcel(parcel: Parcel): FenneZo.Rating {
        return FenneZo.Rating(
            parcel.readFloat(),
            parcel.readInt(),
        )
    }

    override fun newArray(size: Int): Array<FenneZo.Rating?> {
        return arrayOfNulls(size)
    }
}
