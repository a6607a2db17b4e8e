/*
 * Restores the PlaceholderPart singleton from a parcel rather than building a new object.
 */
package fr.ixvator.listingmodel

import android.os.Parcel
import android.os.Parcelable

import fr.ixvator.listingmodel.Icon.PlaceholderPart

class PlaceholderPartCreator : Parcelable.Creator<PlaceholderPart> {
    override fun createFromParcel(parcel: Parcel): PlaceholderPart {
        // This int is read and discarded so the parcel position moves past it.
        parcel.readInt()
        return PlaceholderPart
    }

    override fun newArray(size: Int): Array<out PlaceholderPart?> {
        return arrayOfNulls(size)
    }
}
