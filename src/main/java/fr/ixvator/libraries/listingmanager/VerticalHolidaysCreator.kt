/*
 * Rebuilds a Holidays vertical from the single layout it parcels, with readParcelable choosing the
 * layout creator from the class name written alongside.
 */
package fr.ixvator.libraries.listingmanager

import android.os.Parcel
import android.os.Parcelable

class VerticalHolidaysCreator : Parcelable.Creator<Vertical.Holidays> {

    override fun createFromParcel(source: Parcel): Vertical.Holidays {
        return Vertical.Holidays(
            source.readParcelable(Vertical.Holidays::class.java.classLoader)
        )
    }

    override fun newArray(size: Int): Array<Vertical.Holidays?> {
        return arrayOfNulls(size)
    }

}
