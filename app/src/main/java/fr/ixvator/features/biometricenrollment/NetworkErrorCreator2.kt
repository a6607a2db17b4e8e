/*
 * Rebuilds the NetworkError event from a parcel by reading and discarding one int, then returning
 * the shared object; arrays start filled with nulls.
 */
package fr.ixvator.features.biometricenrollment

import android.os.Parcel
import android.os.Parcelable

internal class NetworkErrorCreator2 : Parcelable.Creator<BiometricEnrollmentState.Event.NetworkError> {
    override fun createFromParcel(source: Parcel): BiometricEnrollmentState.Event.NetworkError =
        BiometricEnrollmentState.Event.NetworkError.also {
            source.readInt()
        }

    override fun newArray(size: Int): Array<BiometricEnrollmentState.Event.NetworkError?> = arrayOfNulls(size)
}
