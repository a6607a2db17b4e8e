package fr.ixvator.features.login.code

import android.os.Parcelable
import fr.ixvator.usecases.login.entities.FinishLoginSuccess
import kotlinx.parcelize.Parcelize

/**
 * Represents the state of the login code callback screen including
 * loading state and events.
 *
 * Purpose:
 * Persists loading state and event through state saving/restoration.
 */
@Parcelize
data class LoginCodeCallbackState(
    val isLoading: Boolean,
    val event: Event,
) : Parcelable {

    /**
     * Every event must be Parcelable because the whole state is written to the saved state; a new
     * event that holds a non-parcelable value would fail when the state is saved.
     */
    @Parcelize
    sealed interface Event : Parcelable {
        /**
         * None means no event is pending, so the screen has nothing to react to.
         */
        data object None : Event
        data object BadRequestError : Event
        data object TechnicalError : Event
        data object UnauthorizedError : Event
        data object UnavailableError : Event
        data object UnsuccessfulLoginError : Event
        data object NetworkError : Event
        data class CodeCertified(val finishLoginSuccess: FinishLoginSuccess) : Event
    }

    companion object {
        /**
         * Starting value when nothing has been saved yet: not loading and no pending event.
         */
        val initial = LoginCodeCallbackState(isLoading = false, event = Event.None)
    }
}
