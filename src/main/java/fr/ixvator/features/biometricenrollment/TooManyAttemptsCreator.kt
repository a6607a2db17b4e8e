/*
 * Restores the TooManyAttempts error object from a Parcel without creating a new instance.
 */
package fr.ixvator.features.biometricenrollment

import android.os.Parcel
import android.os.Parcelable

class TooManyAttemptsCreator : Parcelable.Creator<BiometricDashboardState.Event.Error.TooManyAttempts> {
    override fun createFromParcel(parcel: Parcel): BiometricDashboardState.Event.Error.TooManyAttempts {
        // One int is consumed and ignored, keeping the read position past it before the object is
        // returned.
        parcel.readInt()
        return BiometricDashboardState.Event.Error.TooManyAttempts
    }

    override fun newArray(size: Int): Array<BiometricDashboardState.Event.Error.TooManyAttempts?> {
        return arrayOfNulls(size)
    }
}
