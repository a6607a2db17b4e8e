/*
 * Parcelable creator that rebuilds LastModificationTime instances from a Parcel.
 */
package app.timeline

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.libraries.bdcui.compose.timeline.LastModificationTime

class LastModificationTimeCreator : Parcelable.Creator<LastModificationTime> {
    /**
     * Reads a long then an int; the writer must use the same order or both values are misread.
     */
    override fun createFromParcel(parcel: Parcel): LastModificationTime =
        LastModificationTime(
            parcel.readLong(),
            parcel.readInt(),
        )

    override fun newArray(size: Int): Array<LastModificationTime?> = arrayOfNulls(size)
}
