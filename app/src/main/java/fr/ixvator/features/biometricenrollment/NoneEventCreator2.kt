/*
 * Restores the None event from a parcel: one int is read and dropped to advance the parcel, and
 * the shared object is returned.
 */
package fr.ixvator.features.biometricenrollment

import android.os.Parcel
import android.os.Parcelable

internal class NoneEventCreator2 : Parcelable.Creator<BiometricEnrollmentState.Event.None> {
    override fun createFromParcel(source: Parcel): BiometricEnrollmentState.Event.None =
        BiometricEnrollmentState.Event.None.also {
            source.readInt()
        }

    override fun newArray(size: Int): Array<BiometricEnrollmentState.Event.None?> = arrayOfNulls(size)
}
