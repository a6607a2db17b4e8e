/*
 * Rebuilds a Url icon from a single string read out of a parcel.
 */
package fr.ixvator.listingmodel

import android.os.Parcel
import android.os.Parcelable

import fr.ixvator.listingmodel.Icon.Url

class UrlIconCreator : Parcelable.Creator<Url> {
    override fun createFromParcel(parcel: Parcel): Url {
        // The string goes to Url unchanged, with no null check here.
        return Url(parcel.readString())
    }

    override fun newArray(size: Int): Array<out Url?> {
        return arrayOfNulls(size)
    }
}
