/*
 * Turns parcel data into the Station object, returning that one object every time.
 */
package fr.ixvator.libraries.pointofinterest

import android.os.Parcel
import android.os.Parcelable

public class StationCreator : Parcelable.Creator<Category.Transport.Station> {
    override fun createFromParcel(parcel: Parcel): Category.Transport.Station {
        // The value is discarded; reading it only moves the parcel's read position.
        parcel.readInt()
        return Category.Transport.Station
    }

    override fun newArray(size: Int): Array<Category.Transport.Station?> {
        return arrayOfNulls(size)
    }
}
