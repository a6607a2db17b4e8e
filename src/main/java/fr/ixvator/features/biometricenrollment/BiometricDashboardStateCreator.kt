/*
 * Rebuilds a BiometricDashboardState from a Parcel by reading three ints as booleans and then an
 * optional event, in a fixed order.
 */
package fr.ixvator.features.biometricenrollment

import android.os.Parcel
import android.os.Parcelable

class BiometricDashboardStateCreator : Parcelable.Creator<BiometricDashboardState> {
    override fun createFromParcel(parcel: Parcel): BiometricDashboardState {
        // Any nonzero int means true and zero means false. The reads must follow the write order:
        // isLoading, isBiometricEnabled, hasBiometricRegistered, then event, which may come back
        // null.
        return BiometricDashboardState(
            isLoading = (parcel.readInt() != 0),
            isBiometricEnabled = (parcel.readInt() != 0),
            hasBiometricRegistered = (parcel.readInt() != 0),
            event = parcel.readParcelable(BiometricDashboardState::class.java.classLoader)
                    as BiometricDashboardState.Event?,
        )
    }

    override fun newArray(size: Int): Array<BiometricDashboardState?> {
        return arrayOfNulls(size)
    }
}
