/*
 * Restores the Network error object from a Parcel without creating a new instance.
 */
package fr.ixvator.features.biometricenrollment

import android.os.Parcel
import android.os.Parcelable

class NetworkErrorCreator : Parcelable.Creator<BiometricDashboardState.Event.Error.Network> {
    override fun createFromParcel(parcel: Parcel): BiometricDashboardState.Event.Error.Network {
        // The int is consumed only to advance the read position; its value is ignored.
        parcel.readInt()
        return BiometricDashboardState.Event.Error.Network
    }

    override fun newArray(size: Int): Array<BiometricDashboardState.Event.Error.Network?> {
        return arrayOfNulls(size)
    }
}
