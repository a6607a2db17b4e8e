/*
 * Restores the NetworkError singleton from a parcel by consuming its one int and returning the
 * shared instance, never a new object.
 */
package fr.ixvator.features.braladex

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.braladex.BralaDexDashboardState.Event

class NetworkErrorEventCreator : Parcelable.Creator<Event.NetworkError> {

    override fun createFromParcel(parcel: Parcel): Event.NetworkError {
        parcel.readInt()
        return Event.NetworkError
    }

    override fun newArray(size: Int): Array<Event.NetworkError?> = arrayOfNulls(size)
}
