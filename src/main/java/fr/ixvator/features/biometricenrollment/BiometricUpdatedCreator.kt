/*
 * Rebuilds a BiometricUpdated event from one int: any nonzero value means registered, and zero
 * means not registered.
 */
package fr.ixvator.features.biometricenrollment

import android.os.Parcel
import android.os.Parcelable

class BiometricUpdatedCreator : Parcelable.Creator<BiometricDashboardState.Event.BiometricUpdated> {
    override fun createFromParcel(parcel: Parcel): BiometricDashboardState.Event.BiometricUpdated {
        // For example, a stored 1 gives isRegistered true, and 0 gives false.
        return BiometricDashboardState.Event.BiometricUpdated((parcel.readInt() != 0))
    }

    override fun newArray(size: Int): Array<BiometricDashboardState.Event.BiometricUpdated?> {
        return arrayOfNulls(size)
    }
}
