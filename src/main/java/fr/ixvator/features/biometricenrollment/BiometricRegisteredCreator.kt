/*
 * Rebuilds a BiometricRegistered event from a Parcel by reading one Serializable and casting it to
 * EmptySerializable for its crypto value.
 */
package fr.ixvator.features.biometricenrollment

import android.os.Parcel
import android.os.Parcelable
import biometric.EmptySerializable

class BiometricRegisteredCreator : Parcelable.Creator<BiometricEnrollmentState.Event.BiometricRegistered> {
    override fun createFromParcel(parcel: Parcel): BiometricEnrollmentState.Event.BiometricRegistered {
        // A null value or a value of another type makes the non-null cast throw instead of
        // building the event.
        return BiometricEnrollmentState.Event.BiometricRegistered(
            crypto = parcel.readSerializable() as EmptySerializable,
        )
    }

    override fun newArray(size: Int): Array<BiometricEnrollmentState.Event.BiometricRegistered?> {
        return arrayOfNulls(size)
    }
}
