/*
 * Restores the OnlineStatusEvent.Error object from a Parcel; the single int is read only to step
 * past it and is then discarded.
 */
package fr.ixvator.features.profileonlinestatusconsent.preference

import android.os.Parcel
import android.os.Parcelable

class OnlineStatusErrorCreator : Parcelable.Creator<OnlineStatusEvent.Error> {
    override fun createFromParcel(parcel: Parcel): OnlineStatusEvent.Error {
        parcel.readInt()
        return OnlineStatusEvent.Error
    }

    override fun newArray(size: Int): Array<OnlineStatusEvent.Error?> {
        return arrayOfNulls(size)
    }
}
