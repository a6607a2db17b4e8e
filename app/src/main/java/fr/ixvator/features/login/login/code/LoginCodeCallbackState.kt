package fr.ixvator.features.login.login.code

import android.os.Parcelable
import fr.ixvator.features.login.login.FinishLoginSuccess
import kotlinx.parcelize.Parcelize

/**
 * The state of the login code callback.
 *
 * @param isLoading Indicates whether the result of the login callback process is loading.
 * @param event The latest event
 */
@Parcelize
data class LoginCodeCallbackState(
    val isLoading: Boolean,
    val event: Event
) : Parcelable {

    companion object {
        /**
         * Starting point: not loading and no pending event.
         */
        val INITIAL = LoginCodeCallbackState(
            isLoading = false,
            event = Event.None
        )
    }

    /**
     * Events are Parcelable so the state can be saved and restored.
     */
    sealed interface Event : Parcelable {

        @Parcelize
        data object None : Event

        /**
         * The only event carrying data; every error event is a singleton.
         */
        @Parcelize
        data class CodeCertified(
            val secureLoginCookie: String,
            val finishLoginSuccess: FinishLoginSuccess
        ) : Event

        @Parcelize
        data object UnauthorizedError : Event

        @Parcelize
        data object UnavailableError : Event

        @Parcelize
        data object TechnicalError : Event

        @Parcelize
        data object NetworkError : Event

        @Parcelize
        data object BadRequestError : Event

        @Parcelize
        data object UnsuccessfulLoginError : Event
    }
}
