/*
 * Rebuilds a ConnectedDevicesState from a Parcel by reading a loading flag (any non-zero int is
 * true), then the event, then the device list; the reads must follow the order in which the state
 * was written.
 */
package fr.ixvator.features.accountconnecteddevices

import android.os.Parcel
import android.os.Parcelable
import collections.immutable
import fr.ixvator.usecases.cymetro.model.ActiveDevice

internal class ConnectedDevicesStateCreator : Parcelable.Creator<ConnectedDevicesState> {

    override fun createFromParcel(parcel: Parcel): ConnectedDevicesState {
        return ConnectedDevicesState(
            isLoading = parcel.readInt() != 0,
            event = parcel.readParcelable(ConnectedDevicesState::class.java.classLoader)!!,
            // Size-prefixed list, each device read with the state's class loader
            devices = List(parcel.readInt()) {
                // The !! makes a null entry throw, so one null device fails the whole restore.
                parcel.readParcelable<ActiveDevice>(ConnectedDevicesState::class.java.classLoader)!!
            }.immutable()
        )
    }

    override fun newArray(size: Int): Array<ConnectedDevicesState?> {
        return arrayOfNulls(size)
    }
}
