/*
 * Restores the single TooManyAttemptsError event object from a parcel, ignoring what it reads.
 */
package fr.ixvator.features.ralnera

import android.os.Parcel
import android.os.Parcelable

class TooManyAttemptsErrorCreator: Parcelable.Creator<RalneraDashboardState.Event.TooManyAttemptsError> {
    override fun createFromParcel(parcel: Parcel): RalneraDashboardState.Event.TooManyAttemptsError {
        // One int is consumed so anything read next starts at the right place.
        parcel.readInt()
        return RalneraDashboardState.Event.TooManyAttemptsError
    }

    override fun newArray(size: Int): Array<RalneraDashboardState.Event.TooManyAttemptsError?> = arrayOfNulls<RalneraDashboardState.Event.TooManyAttemptsError?>(size)
}
