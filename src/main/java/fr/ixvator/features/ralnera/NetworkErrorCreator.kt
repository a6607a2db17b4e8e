/*
 * Restores the single NetworkError event object from a parcel.
 */
package fr.ixvator.features.ralnera

import android.os.Parcel
import android.os.Parcelable

class NetworkErrorCreator: Parcelable.Creator<RalneraDashboardState.Event.NetworkError> {
    override fun createFromParcel(parcel: Parcel): RalneraDashboardState.Event.NetworkError {
        // The int is read only to move past it, so anything after it lines up.
        parcel.readInt()
        return RalneraDashboardState.Event.NetworkError
    }

    override fun newArray(size: Int): Array<RalneraDashboardState.Event.NetworkError?> = arrayOfNulls<RalneraDashboardState.Event.NetworkError?>(size)
}
