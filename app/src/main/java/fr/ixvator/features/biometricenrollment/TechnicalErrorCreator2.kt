/*
 * Unparcels TechnicalError by reading one int, which is discarded, and handing back the single
 * object instance; newArray yields an all-null array of the requested size.
 */
package fr.ixvator.features.biometricenrollment

import android.os.Parcel
import android.os.Parcelable

internal class TechnicalErrorCreator2 : Parcelable.Creator<BiometricEnrollmentState.Event.TechnicalError> {
    override fun createFromParcel(source: Parcel): BiometricEnrollmentState.Event.TechnicalError =
        BiometricEnrollmentState.Event.TechnicalError.also { source.readInt() }

    override fun newArray(size: Int): Array<BiometricEnrollmentState.Event.TechnicalError?> = arrayOfNulls(size)
}
