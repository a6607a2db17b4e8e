/*
 * Restores the None event object from a Parcel, returning the existing object.
 */
package fr.ixvator.features.biometricenrollment

import android.os.Parcel
import android.os.Parcelable

class NoneEventCreator : Parcelable.Creator<BiometricDashboardState.Event.None> {
    override fun createFromParcel(parcel: Parcel): BiometricDashboardState.Event.None {
        // The single int is read and dropped so the parcel position moves past it.
        parcel.readInt()
        return BiometricDashboardState.Event.None
    }

    override fun newArray(size: Int): Array<BiometricDashboardState.Event.None?> {
        return arrayOfNulls(size)
    }
}
