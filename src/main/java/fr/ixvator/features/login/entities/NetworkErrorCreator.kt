/*
 * Hands back the single TrustDeviceEvent.NetworkError object when reading from a Parcel.
 */
package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable

class NetworkErrorCreator : Parcelable.Creator<TrustDeviceEvent.NetworkError> {
    override fun createFromParcel(parcel: Parcel): TrustDeviceEvent.NetworkError =
        TrustDeviceEvent.NetworkError.also {
            // The Int is read only to advance the parcel position; its value is thrown away.
            parcel.readInt()
        }

    override fun newArray(size: Int): Array<TrustDeviceEvent.NetworkError?> =
        arrayOfNulls(size)
}
