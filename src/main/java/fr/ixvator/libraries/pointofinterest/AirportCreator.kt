/*
 * Turns parcel data back into the Airport object, returning that same object every time.
 */
package fr.ixvator.libraries.pointofinterest

import android.os.Parcel
import android.os.Parcelable

public class AirportCreator : Parcelable.Creator<Category.Transport.Airport> {
    override fun createFromParcel(parcel: Parcel): Category.Transport.Airport {
        // The int is thrown away; reading it only moves the parcel's read position forward.
        parcel.readInt()
        return Category.Transport.Airport
    }

    override fun newArray(size: Int): Array<Category.Transport.Airport?> {
        return arrayOfNulls(size)
    }
}
