/*
 * Internal, Parcelable state for the biometric enrollment flow: an integer loading state plus one
 * pending event, starting from DEFAULT with loadingState 0 and no event. The two outcome events
 * each carry an EmptySerializable value, while the error events carry nothing.
 */
package fr.ixvator.features.biometricenrollment

import android.os.Parcelable
import biometric.EmptySerializable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class BiometricEnrollmentState(
    val loadingState: Int,
    val event: Event,
) : Parcelable {

    sealed interface Event : Parcelable {
        @Parcelize
        data object None : Event

        @Parcelize
        data object NetworkError : Event

        @Parcelize
        data object TechnicalError : Event

        @Parcelize
        data class BiometricRegistrationIgnored(
            val biometricEnrollmentDone: EmptySerializable,
        ) : Event

        @Parcelize
        data class BiometricRegistered(
            val biometricEnrollmentDone: EmptySerializable,
        ) : Event
    }

    public companion object {
        public val DEFAULT: BiometricEnrollmentState = BiometricEnrollmentState(
            loadingState = 0,
            event = Event.None,
        )
    }
}
