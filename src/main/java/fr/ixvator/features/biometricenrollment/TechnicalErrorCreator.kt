/*
 * Restores the Technical error object from a Parcel without creating a new instance.
 */
package fr.ixvator.features.biometricenrollment

import android.os.Parcel
import android.os.Parcelable

class TechnicalErrorCreator : Parcelable.Creator<BiometricDashboardState.Event.Error.Technical> {
    override fun createFromParcel(parcel: Parcel): BiometricDashboardState.Event.Error.Technical {
        // The int read here is discarded; it only moves the parcel position forward before the
        // object is returned.
        parcel.readInt()
        return BiometricDashboardState.Event.Error.Technical
    }

    override fun newArray(size: Int): Array<BiometricDashboardState.Event.Error.Technical?> {
        return arrayOfNulls(size)
    }
}
