/*
 * Restores the single TrustDeviceEvent.DeviceTrusted instance from a Parcel instead of building a
 * new object.
 */
package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable

class DeviceTrustedCreator : Parcelable.Creator<TrustDeviceEvent.DeviceTrusted> {
    override fun createFromParcel(parcel: Parcel): TrustDeviceEvent.DeviceTrusted =
        TrustDeviceEvent.DeviceTrusted.also {
            // Reads and discards one Int so that the parcel position moves past the value written
            // for this object.
            parcel.readInt()
        }

    override fun newArray(size: Int): Array<TrustDeviceEvent.DeviceTrusted?> =
        arrayOfNulls(size)
}
