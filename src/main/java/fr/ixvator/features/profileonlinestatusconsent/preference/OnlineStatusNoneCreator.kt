/*
 * Restores the OnlineStatusEvent.None object from a Parcel; the single int is read only to step
 * past it and is then discarded.
 */
package fr.ixvator.features.profileonlinestatusconsent.preference

import android.os.Parcel
import android.os.Parcelable

class OnlineStatusNoneCreator : Parcelable.Creator<OnlineStatusEvent.None> {
    override fun createFromParcel(parcel: Parcel): OnlineStatusEvent.None {
        parcel.readInt()
        return OnlineStatusEvent.None
    }

    override fun newArray(size: Int): Array<OnlineStatusEvent.None?> {
        return arrayOfNulls(size)
    }
}
