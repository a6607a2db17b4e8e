/*
 * Reads back the layout written by Immobilier's writeToParcel and wraps it, so the result holds
 * whichever layout class was recorded in the parcel.
 */
package fr.ixvator.libraries.listingmanager

import android.os.Parcel
import android.os.Parcelable

class VerticalImmobilierCreator : Parcelable.Creator<Vertical.Immobilier> {

    override fun createFromParcel(source: Parcel): Vertical.Immobilier {
        return Vertical.Immobilier(
            source.readParcelable(Vertical.Immobilier::class.java.classLoader)
        )
    }

    override fun newArray(size: Int): Array<Vertical.Immobilier?> {
        return arrayOfNulls(size)
    }

}
