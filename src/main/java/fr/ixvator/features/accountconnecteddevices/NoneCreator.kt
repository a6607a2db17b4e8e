/*
 * Restores the None event by reading one int, whose value is ignored, and always returning the
 * same None object.
 */
package fr.ixvator.features.accountconnecteddevices

import android.os.Parcel
import android.os.Parcelable

class NoneCreator : Parcelable.Creator<ConnectedDevicesState.Event.None> {

    override fun createFromParcel(parcel: Parcel): ConnectedDevicesState.Event.None {
        parcel.readInt()

        return ConnectedDevicesState.Event.None
    }

    override fun newArray(size: Int): Array<ConnectedDevicesState.Event.None?> {
        return arrayOfNulls(size)
    }
}
