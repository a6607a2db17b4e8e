/*
 * Parcelable UI state for a biometric dashboard: a loading flag, whether biometrics are enabled
 * and registered, and one pending event. Because the state and every event are Parcelable, the
 * whole value can be saved to and restored from a Bundle. DEFAULT is the starting point, with all
 * flags false and no event.
 */
package fr.ixvator.features.biometricenrollment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BiometricDashboardState(
    val isLoading: Boolean,
    val isBiometricEnabled: Boolean,
    val hasBiometricRegistered: Boolean,
    val event: Event,
) : Parcelable {

    sealed interface Event : Parcelable {
        @Parcelize
        data object None : Event

        @Parcelize
        data class BiometricUpdated(val isEnabled: Boolean) : Event

        /**
         * Grouping the three failures under Error lets one `is Event.Error` check cover Network,
         * Technical and TooManyAttempts.
         */
        sealed interface Error : Event {
            @Parcelize
            data object Network : Error

            @Parcelize
            data object Technical : Error

            @Parcelize
            data object TooManyAttempts : Error
        }

        @Parcelize
        data object BiometricUnavailable : Event

        @Parcelize
        data class Otp(val requestId: String) : Event
    }

    public companion object {
        public val DEFAULT: BiometricDashboardState = BiometricDashboardState(
            isLoading = false,
            isBiometricEnabled = false,
            hasBiometricRegistered = false,
            event = Event.None,
        )
    }
}
