/*
 * Models a parcelable state made of a loading flag and one pending event. The event is either a
 * certified code, which carries the secure login cookie and how login finished, or one error kind
 * for each use-case failure. Companion extension functions convert between the use-case result
 * types and these Parcelable mirrors, so the state can be saved and restored while the use-case
 * layer keeps its own types.
 */
package fr.ixvator.features.login.login

import android.os.Parcelable
import fr.ixvator.usecases.login.entities.FinishLoginFailure as FinishLoginUseCaseFailure
import fr.ixvator.usecases.login.entities.FinishLoginSuccess as FinishLoginUseCaseSuccess
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginCodeCallbackState(
    val isLoading: Boolean,
    val event: Event
) : Parcelable {

    companion object {
        /**
         * Starting state: not loading, with no event waiting to be handled.
         */
        val DEFAULT = LoginCodeCallbackState(
            isLoading = false,
            event = Event.None
        )
    }

    sealed interface Event : Parcelable {
        /**
         * None means no event is pending.
         */
        @Parcelize
        data object None : Event

        @Parcelize
        data class CodeCertified(
            val secureLoginCookie: String,
            val finishLoginSuccess: FinishLoginSuccess
        ) : Event {

            /**
             * Mirrors the use-case success type so CodeCertified stays Parcelable; the conversions
             * below map Ok to Ok and TrustDevice to TrustDevice in both directions.
             */
            sealed interface FinishLoginSuccess : Parcelable {

                companion object {

                    /**
                     * The when has no else branch, so adding a subtype to either sealed type stops
                     * compilation until it is mapped here.
                     */
                    fun FinishLoginSuccess.toUseCaseFinishLoginSuccess(): FinishLoginUseCaseSuccess =
                        when (this) {
                            is Ok -> FinishLoginUseCaseSuccess.Ok
                            is TrustDevice -> FinishLoginUseCaseSuccess.TrustDevice
                        }

                    fun FinishLoginUseCaseSuccess.toFinishLoginSuccess(): FinishLoginSuccess =
                        when (this) {
                            is FinishLoginUseCaseSuccess.Ok -> Ok
                            is FinishLoginUseCaseSuccess.TrustDevice -> TrustDevice
                        }
                }

                @Parcelize
                data object Ok : FinishLoginSuccess

                @Parcelize
                data object TrustDevice : FinishLoginSuccess
            }
        }

        @Parcelize
        data object NetworkError : Event

        @Parcelize
        data object TechnicalError : Event

        @Parcelize
        data object UnauthorizedError : Event

        @Parcelize
        data object UnavailableError : Event

        @Parcelize
        data object BadRequestError : Event

        @Parcelize
        data object UnsuccessfulLoginError : Event

        companion object {
            /**
             * Maps each failure case to exactly one error event, for example Network to
             * NetworkError; with no else branch, a new failure kind must be given its own event.
             */
            fun FinishLoginUseCaseFailure.toEvent(): Event = when (this) {
                is FinishLoginUseCaseFailure.Network -> NetworkError
                is FinishLoginUseCaseFailure.Technical -> TechnicalError
                is FinishLoginUseCaseFailure.BadRequest -> BadRequestError
                is FinishLoginUseCaseFailure.Unavailable -> UnavailableError
                is FinishLoginUseCaseFailure.Unauthorized -> UnauthorizedError
                is FinishLoginUseCaseFailure.UnsuccessfulLoginException -> UnsuccessfulLoginError
            }
        }
    }
}
