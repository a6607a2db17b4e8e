/*
 * Restores the NetworkError event by consuming one ignored int and returning the single object, so
 * the ViewModel's equality check for NetworkError still matches after restoration.
 */
package fr.ixvator.features.accountconnecteddevices

import android.os.Parcel
import android.os.Parcelable

class NetworkErrorCreator : Parcelable.Creator<ConnectedDevicesState.Event.NetworkError> {

    override fun createFromParcel(parcel: Parcel): ConnectedDevicesState.Event.NetworkError {
        parcel.readInt()

        return ConnectedDevicesState.Event.NetworkError
    }

    override fun newArray(size: Int): Array<ConnectedDevicesState.Event.NetworkError?> {
        return arrayOfNulls(size)
    }
}
