/*
 * Holds an immutable, parcelable snapshot of a login screen: a persistent field error, a pending
 * one-off event, loading and correctness flags, the input mode, page state and the social login
 * providers. Each nested sealed hierarchy groups the possible values of one field, and every
 * nested type is Parcelable so the whole state can be written to a Bundle. INITIAL is the starting
 * value and embeds SocialLoginState.DEFAULT.
 */
package fr.ixvator.features.login.login.login2

import Kk.FeatureFlags
import android.os.Parcelable
import fr.ixvator.features.login.entities.UnblockMethod
import fr.ixvator.features.login.login.FinishLoginSuccess
import he0.ListUtils
import ht.BiometricEnrollmentArgs
import kotlinx.parcelize.Parcelize
import lA.PageState
import lf0.ProviderList
import nA.SocialLoginProvider

/**
 * Parcelize generates the Parcelable code from the constructor properties, so each property type
 * here must itself be Parcelable or supported by Parcelize.
 */
@Parcelize
internal data class Login2State(
    val error: Error,
    val event: Event,
    val isCorrect: Boolean,
    val isLoading: Boolean,
    val inputMode: InputMode,
    val pageState: PageState,
    val socialLoginState: SocialLoginState,
) : Parcelable {

    /**
     * Only two modes exist; INITIAL starts in Email.
     */
    sealed interface InputMode : Parcelable {
        @Parcelize
        data object Email : InputMode

        @Parcelize
        data object EmailAndPassword : InputMode
    }

    /**
     * Separate from Event.Error: this one is a state field, and None means no error is shown.
     */
    sealed interface Error : Parcelable {
        @Parcelize
        data object None : Error

        @Parcelize
        data object InvalidPassword : Error

        @Parcelize
        data object AccountNotFound : Error

        @Parcelize
        data object Forbidden : Error

        @Parcelize
        data object UnprocessableEntity : Error

        @Parcelize
        data object AccountSoonToBeDeleted : Error
    }

    /**
     * None means no event is pending.
     */
    sealed interface Event : Parcelable {
        @Parcelize
        data object None : Event

        /**
         * BiometricEnrollment carries the event that follows enrollment, which is limited to
         * TrustDevice or Ok; BiometricEnrollment is not a PostBiometricEnrollmentEvent, so it
         * cannot nest another enrollment.
         */
        sealed interface PostLoginEvent : Event {
            @Parcelize
            data class BiometricEnrollment(
                val biometricEnrollmentArgs: BiometricEnrollmentArgs,
                val postBiometricEnrollmentEvent: PostBiometricEnrollmentEvent,
            ) : PostLoginEvent

            sealed interface PostBiometricEnrollmentEvent : PostLoginEvent

            @Parcelize
            data object TrustDevice : PostBiometricEnrollmentEvent

            @Parcelize
            data object Ok : PostBiometricEnrollmentEvent
        }

        sealed interface Error : Event {
            @Parcelize
            data object TooManyAttempts : Error

            @Parcelize
            data object Technical : Error

            @Parcelize
            data object Network : Error

            @Parcelize
            data object ForbiddenEmail : Error

            @Parcelize
            data class NoSocialProviderAccount(val socialLoginProvider: SocialLoginProvider) : Error
        }

        sealed interface AccountBlocked : Event {
            @Parcelize
            data object CustomerService : AccountBlocked

            @Parcelize
            data object Fraud : AccountBlocked

            @Parcelize
            data class ProvidePhoneNumber(
                val secureLoginCookie: String,
            ) : AccountBlocked

            // Groups the ways a blocked account can be verified.
            interface VerifyAccount {
                /**
                 * VerifyAccount is neither sealed nor Parcelable, and Native and WebView implement
                 * AccountBlocked rather than VerifyAccount, so a when over AccountBlocked matches
                 * them directly by their nested names.
                 */
                @Parcelize
                data class Native(
                    val requestId: String,
                    val secureLoginCookie: String,
                    val unblockMethod: UnblockMethod,
                ) : AccountBlocked

                @Parcelize
                data class WebView(
                    val redirectUri: String,
                ) : AccountBlocked
            }
        }
        /**
         * CreateAccount.SocialLogin carries a code and state, unlike the top-level SocialLogin
         * event below.
         */
        sealed interface CreateAccount : Event {
            @Parcelize
            data class Email(val email: String) : CreateAccount

            @Parcelize
            data class SocialLogin(
                val code: String,
                val state: String,
            ) : CreateAccount
        }

        @Parcelize
        data class SocialLogin(
            val state: String,
            val sessionCookie: String,
            val provider: SocialLoginProvider,
        ) : Event

        @Parcelize
        data class OtpRequired(val requestId: String) : Event

        @Parcelize
        data class TwoFactorAuthentication(
            val clientId: String,
            val requestId: String,
            val secureLoginCookie: String,
        ) : Event

        @Parcelize
        data object PasswordUpdated : Event

        /**
         * socialLoginProvider is nullable, so a success can be reported without any provider.
         */
        @Parcelize
        data class LoginSuccess(
            val secureLoginCookie: String,
            val finishLoginSuccess: FinishLoginSuccess,
            val socialLoginProvider: SocialLoginProvider?,
        ) : Event

        @Parcelize
        data class UnknownLoginStatus(val redirectUri: String) : Event
    }

    /**
     * Provider entries are carried in a ProviderList, built here through ListUtils.providerListOf.
     */
    @Parcelize
    data class SocialLoginState(
        val providers: ProviderList,
    ) : Parcelable {

        @Parcelize
        data class Provider(
            val isLoading: Boolean,
            val isEnabled: Boolean,
            val socialLoginProvider: SocialLoginProvider,
        ) : Parcelable

        companion object {
            /**
             * DEFAULT is evaluated once, when the companion object is first initialized, so
             * isEnabled keeps the GoogleLogin flag value read at that moment and does not follow
             * later flag changes.
             */
            val DEFAULT = SocialLoginState(
                providers = ListUtils.providerListOf(
                    Provider(
                        isLoading = false,
                        isEnabled = FeatureFlags.GoogleLogin.isEnabled(),
                        socialLoginProvider = SocialLoginProvider.Google,
                    ),
                ),
            )
        }
    }

    companion object {
        /**
         * INITIAL reuses DEFAULT, so every copy made from it shares the same captured Google flag
         * value.
         */
        val INITIAL = Login2State(
            error = Error.None,
            event = Event.None,
            isCorrect = false,
            isLoading = false,
            inputMode = InputMode.Email,
            pageState = PageState.Unknown,
            socialLoginState = SocialLoginState.DEFAULT,
        )
    }
}
