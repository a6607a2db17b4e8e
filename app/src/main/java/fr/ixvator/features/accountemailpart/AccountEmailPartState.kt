package fr.ixvator.features.accountemailpart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The state of the account email screen, kept in the SavedStateHandle: the screen mode (consulting
 * the current email or editing it), the salesmen contact choice, the pending one-shot event and the
 * field error of the email being typed.
 */
@Parcelize
data class AccountEmailPartState(
    val isLoading: Boolean,
    val isCorrect: Boolean,
    val screenModeState: ScreenModeState,
    val salesmenContactState: SalesmenContactState,
    val event: Event,
    val error: Error,
) : Parcelable {

    sealed interface ScreenModeState : Parcelable {
        /** The current [email] is shown; [provider] is the social sign-in provider, if any. */
        @Parcelize
        data class Consult(val email: String, val isEditEnabled: Boolean, val provider: String?) : ScreenModeState

        @Parcelize
        data object Edit : ScreenModeState
    }

    sealed interface SalesmenContactState : Parcelable {
        @Parcelize
        data class Eligible(val isContactAllowed: Boolean) : SalesmenContactState

        @Parcelize
        data object NotEligible : SalesmenContactState
    }

    sealed interface Event : Parcelable {
        @Parcelize
        data object None : Event

        /** The new email must be verified through the challenge [requestId]. */
        @Parcelize
        data class VerifyEmail(val requestId: String) : Event

        @Parcelize
        data object EmailUpdated : Event

        @Parcelize
        data object NetworkError : Event

        @Parcelize
        data object TechnicalError : Event

        @Parcelize
        data object TooManyRequestsError : Event
    }

    sealed interface Error : Parcelable {
        @Parcelize
        data object None : Error

        @Parcelize
        data object Forbidden : Error

        @Parcelize
        data object EmailAlreadyExists : Error

        @Parcelize
        data object BadEmailFormat : Error
    }

    companion object {
        val DEFAULT = AccountEmailPartState(
            isLoading = false,
            isCorrect = false,
            screenModeState = ScreenModeState.Consult(email = "", isEditEnabled = false, provider = null),
            salesmenContactState = SalesmenContactState.NotEligible,
            event = Event.None,
            error = Error.None,
        )
    }
}
