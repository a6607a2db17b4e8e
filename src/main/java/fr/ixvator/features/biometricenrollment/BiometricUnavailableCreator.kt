/*
 * Restores the BiometricUnavailable object from a Parcel without creating a new instance.
 */
package fr.ixvator.features.biometricenrollment

import android.os.Parcel
import android.os.Parcelable

class BiometricUnavailableCreator : Parcelable.Creator<BiometricDashboardState.Event.BiometricUnavailable> {
    override fun createFromParcel(parcel: Parcel): BiometricDashboardState.Event.BiometricUnavailable {
        // One int is read and discarded, so the parcel position moves past it before the object is
        // returned.
        parcel.readInt()
        return BiometricDashboardState.Event.BiometricUnavailable
    }

    override fun newArray(size: Int): Array<BiometricDashboardState.Event.BiometricUnavailable?> {
        return arrayOfNulls(size)
    }
}
