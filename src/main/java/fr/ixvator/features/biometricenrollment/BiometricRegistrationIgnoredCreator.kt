/*
 * Rebuilds BiometricRegistrationIgnored from a parcel by reading one serializable and casting it
 * to EmptySerializable; a null or differently typed value makes the cast throw.
 */
package fr.ixvator.features.biometricenrollment

import android.os.Parcel
import android.os.Parcelable
import biometric.EmptySerializable

internal class BiometricRegistrationIgnoredCreator : Parcelable.Creator<BiometricEnrollmentState.Event.BiometricRegistrationIgnored> {
    override fun createFromParcel(source: Parcel): BiometricEnrollmentState.Event.BiometricRegistrationIgnored = BiometricEnrollmentState.Event.BiometricRegistrationIgnored(source.readSerializable() as EmptySerializable)
    override fun newArray(size: Int): Array<BiometricEnrollmentState.Event.BiometricRegistrationIgnored?> = arrayOfNulls(size)
}
