/*
 * Recreates the TechnicalError event from a Parcel by reading one int, discarding it, and
 * returning the shared TechnicalError object.
 */
package fr.ixvator.features.braladex

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.braladex.BralaDexDashboardState.Event

class TechnicalErrorCreator : Parcelable.Creator<Event.TechnicalError> {
    override fun createFromParcel(parcel: Parcel): Event.TechnicalError {
        // The int is read only to consume it, so nothing from the parcel affects the returned
        // object.
        parcel.readInt()
        return Event.TechnicalError
    }

    override fun newArray(size: Int): Array<Event.TechnicalError?> = arrayOfNulls(size)
}
