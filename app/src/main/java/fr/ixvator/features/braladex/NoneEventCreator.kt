/*
 * Restores Event.None from a parcel by reading and discarding its one int, then returning the
 * singleton itself.
 */
package fr.ixvator.features.braladex

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.braladex.BralaDexDashboardState.Event

class NoneEventCreator : Parcelable.Creator<Event.None> {

    override fun createFromParcel(parcel: Parcel): Event.None {
        parcel.readInt()
        return Event.None
    }

    override fun newArray(size: Int): Array<Event.None?> = arrayOfNulls(size)
}
