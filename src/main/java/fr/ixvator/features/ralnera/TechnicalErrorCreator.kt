/*
 * Restores the single TechnicalError event object from a parcel; no data from the parcel is used.
 */
package fr.ixvator.features.ralnera

import android.os.Parcel
import android.os.Parcelable

class TechnicalErrorCreator: Parcelable.Creator<RalneraDashboardState.Event.TechnicalError> {
    override fun createFromParcel(parcel: Parcel): RalneraDashboardState.Event.TechnicalError {
        // The skipped int keeps the parcel position in step for the reads that follow.
        parcel.readInt()
        return RalneraDashboardState.Event.TechnicalError
    }

    override fun newArray(size: Int): Array<RalneraDashboardState.Event.TechnicalError?> = arrayOfNulls<RalneraDashboardState.Event.TechnicalError?>(size)
}
