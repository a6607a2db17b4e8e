/*
 * Builds a Transport.Line from the single string read back from a parcel.
 */
package fr.ixvator.libraries.pointofinterest

import android.os.Parcel
import android.os.Parcelable

public class LineCreator : Parcelable.Creator<Transport.Line> {
    override fun createFromParcel(parcel: Parcel): Transport.Line {
        // readString can return null, and that null goes straight into the constructor.
        return Transport.Line(parcel.readString())
    }

    override fun newArray(size: Int): Array<Transport.Line?> {
        return arrayOfNulls(size)
    }
}
