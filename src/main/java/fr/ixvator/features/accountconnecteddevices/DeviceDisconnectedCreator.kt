/*
 * Restores the DeviceDisconnected event from a Parcel by consuming one int, whose value is
 * ignored, and returning the single object, so equality checks against it still hold.
 */
package fr.ixvator.features.accountconnecteddevices

import android.os.Parcel
import android.os.Parcelable

class DeviceDisconnectedCreator : Parcelable.Creator<ConnectedDevicesState.Event.DeviceDisconnected> {

    override fun createFromParcel(parcel: Parcel): ConnectedDevicesState.Event.DeviceDisconnected {
        parcel.readInt()

        return ConnectedDevicesState.Event.DeviceDisconnected
    }

    override fun newArray(size: Int): Array<ConnectedDevicesState.Event.DeviceDisconnected?> {
        return arrayOfNulls(size)
    }
}
