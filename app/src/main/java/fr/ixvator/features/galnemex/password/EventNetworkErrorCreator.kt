/*
 * Parcelable creator that turns parcel data back into the network-error event by returning its one
 * shared object.
 */
package fr.ixvator.features.galnemex.password

import android.os.Parcel
import android.os.Parcelable

internal class EventNetworkErrorCreator : Parcelable.Creator<GalneMexPasswordState.Event.NetworkError> {

    override fun createFromParcel(parcel: Parcel): GalneMexPasswordState.Event.NetworkError {
        // The int is read and dropped only to move the read position past it.
        parcel.readInt()
        return GalneMexPasswordState.Event.NetworkError
    }

    override fun newArray(size: Int): Array<GalneMexPasswordState.Event.NetworkError?> = arrayOfNulls(size)
}
