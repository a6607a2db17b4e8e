/*
 * Restores the PlaceholderPro singleton from a parcel rather than building a new object.
 */
package fr.ixvator.listingmodel

import android.os.Parcel
import android.os.Parcelable

import fr.ixvator.listingmodel.Icon.PlaceholderPro

class PlaceholderProCreator : Parcelable.Creator<PlaceholderPro> {
    override fun createFromParcel(parcel: Parcel): PlaceholderPro {
        // This int is read and discarded so the parcel position moves past it.
        parcel.readInt()
        return PlaceholderPro
    }

    override fun newArray(size: Int): Array<out PlaceholderPro?> {
        return arrayOfNulls(size)
    }
}
