/*
 * Rebuilds an Otp event from a single string read as its otp id.
 */
package fr.ixvator.features.biometricenrollment

import android.os.Parcel
import android.os.Parcelable

class OtpEventCreator : Parcelable.Creator<BiometricDashboardState.Event.Otp> {
    override fun createFromParcel(parcel: Parcel): BiometricDashboardState.Event.Otp {
        // The !! throws when the parcel holds a null string, so an Otp never has a null id.
        return BiometricDashboardState.Event.Otp(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<BiometricDashboardState.Event.Otp?> {
        return arrayOfNulls(size)
    }
}
