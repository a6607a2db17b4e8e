/*
 * Parcelable UI state for the account-creation login step. It pairs a loading flag with the single
 * event from the last login outcome, and None stands for no outcome yet.
 */
package fr.ixvator.features.galnemex

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GalneMexAccountCreatorState(
    val isLoading: Boolean,
    val event: Event
) : Parcelable {

    sealed interface Event : Parcelable {
        @Parcelize
        data object LoginSuccessful : Event

        @Parcelize
        data object NoSecureLoginCookie : Event

        /**
         * Holds the three values copied from a biometrics activation login result.
         */
        @Parcelize
        data class BiometricsEnrollment(val purpose: String, val requestId: String, val challenge: String) : Event

        @Parcelize
        data object NetworkError : Event

        @Parcelize
        data object AccountSwitchingError : Event

        @Parcelize
        data object TechnicalError : Event

        @Parcelize
        data object None : Event
    }
}
