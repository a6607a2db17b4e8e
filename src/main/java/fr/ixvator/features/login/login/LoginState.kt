/*
 * Models the login screen as one Parcelable value: field error, a pending event, correctness and
 * loading flags, input mode, animation state and social-login providers. Events form a sealed
 * hierarchy in which most cases use @Parcelize, while OtpRequired, LoginSuccess,
 * UnknownLoginStatus and both CreateAccount cases write and read their fields by hand. Those
 * hand-written pairs must write and read fields in the same order. DEFAULT gives the starting
 * value.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable
import animation.AnimationState
import biometric.BiometricEnrollmentArgs
import fr.ixvator.usecases.login.entities.FinishLoginSuccess
import fr.ixvator.features.login.entities.UnblockMethod
import kotlinx.parcelize.Parcelize
import lists.SocialLoginProviders
import sociallogin.SocialLoginProvider
import vectors.SmallVector

/**
 * Parcelable so the whole state can be placed in a Bundle, which requires every nested error,
 * event and provider type to be Parcelable too.
 */
@Parcelize
data class LoginState(
    val error: Error,
    val event: Event,
    val isCorrect: Boolean,
    val isLoading: Boolean,
    val inputMode: InputMode,
    val animationState: AnimationState,
    val socialLoginState: SocialLoginState
) : Parcelable {

    /**
     * Email is the mode used by DEFAULT; EmailAndPassword is the other choice.
     */
    sealed interface InputMode : Parcelable {
        @Parcelize
        data object Email : InputMode
        @Parcelize
        data object EmailAndPassword : InputMode
    }

    /**
     * Inside Event, the name Error refers to Event.Error, not this interface, so code there needs
     * LoginState.Error to reach this one.
     */
    sealed interface Error : Parcelable {
        @Parcelize
        data object Forbidden : Error
        @Parcelize
        data object None : Error
        @Parcelize
        data object AccountNotFound : Error
        @Parcelize
        data object AccountSoonToBeDeleted : Error
        @Parcelize
        data object InvalidPassword : Error
        @Parcelize
        data object UnprocessableEntity : Error
    }

    sealed interface Event : Parcelable {
        @Parcelize
        data object None : Event

        /**
         * Writes its one string and reads it back with !!, so a parcel holding a null string there
         * throws on read.
         */
        data class OtpRequired(val requestId: String) : Event {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(requestId)
            }

            companion object CREATOR : Parcelable.Creator<OtpRequired> {
                override fun createFromParcel(parcel: Parcel) = OtpRequired(
                    parcel.readString()!!
                )

                override fun newArray(size: Int): Array<OtpRequired?> = arrayOfNulls(size)
            }
        }

        @Parcelize
        data object PasswordUpdated : Event

        data class LoginSuccess(
            val finishLoginSuccess: FinishLoginSuccess,
            val socialLoginProvider: SocialLoginProvider?,
        ) : Event {
            /**
             * Layout is the FinishLoginSuccess parcelable, an int flag, then the provider's enum
             * name only when the flag is 1. For example, Google writes 1 then "Google"; null
             * writes just 0.
             */
            @Suppress("DEPRECATION")
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(finishLoginSuccess, flags)
                socialLoginProvider?.let {
                    dest.writeInt(1)
                    dest.writeString(socialLoginProvider.name)
                } ?: dest.writeInt(0)
            }

            override fun describeContents(): Int = 0
            companion object CREATOR : Parcelable.Creator<LoginSuccess> {
                /**
                 * Reads in the same order writeToParcel writes. valueOf throws
                 * IllegalArgumentException if the stored name matches no SocialLoginProvider
                 * constant.
                 */
                @Suppress("DEPRECATION")
                override fun createFromParcel(dest: Parcel) =
                    LoginSuccess(
                        dest.readParcelable(FinishLoginSuccess::class.java.classLoader)!!,
                        if (dest.readInt() == 1) {
                            SocialLoginProvider.valueOf(dest.readString()!!)
                        } else null
                    )

                override fun newArray(size: Int) = arrayOfNulls<LoginSuccess?>(size)
            }
        }

        /**
         * The generated Parcel code covers all three fields, including the provider.
         */
        @Parcelize
        data class SocialLogin(
            val state: String,
            val sessionCookie: String,
            val provider: SocialLoginProvider,
        ) : Event

        /**
         * Same single-string layout as OtpRequired; a null string read back fails on the !!.
         */
        data class UnknownLoginStatus(val redirectUri: String) : Event {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(redirectUri)
            }

            companion object CREATOR : Parcelable.Creator<UnknownLoginStatus> {
                override fun createFromParcel(parcel: Parcel) = UnknownLoginStatus(
                    parcel.readString()!!
                )

                override fun newArray(size: Int): Array<UnknownLoginStatus?> = arrayOfNulls(size)
            }
        }

        /**
         * Covers the steps that can follow a login.
         */
        sealed interface PostLoginEvent : Event {
            /**
             * postBiometricEnrollmentEvent carries the step that follows the enrollment.
             */
            @Parcelize
            data class BiometricEnrollment(
                val biometricEnrollmentArgs: BiometricEnrollmentArgs,
                val postBiometricEnrollmentEvent: PostBiometricEnrollmentEvent
            ) : PostLoginEvent

            /**
             * Unlike its siblings this interface is not sealed, so a when over it is not
             * exhaustive and needs an else branch.
             */
            interface PostBiometricEnrollmentEvent : PostLoginEvent

            @Parcelize
            data object TrustDevice : PostBiometricEnrollmentEvent

            @Parcelize
            data object Ok : PostBiometricEnrollmentEvent
        }

        @Parcelize
        data class TwoFactorAuthentication(val requestId: String) : Event

        sealed interface AccountBlocked : Event {
            // Groups the ways to verify a blocked account
            object VerifyAccount {
                /**
                 * Pairs a requestId with the UnblockMethod chosen to verify the account.
                 */
                @Parcelize
                data class Native(val requestId: String,
                                  val unblockMethod: UnblockMethod) : AccountBlocked

                @Parcelize
                data class WebView(val redirectUri: String) : AccountBlocked
            }

            @Parcelize
            data object Fraud : AccountBlocked

            @Parcelize
            data object CustomerService : AccountBlocked

            @Parcelize
            data object ProvidePhoneNumber : AccountBlocked
        }

        /**
         * Each case here is an event, separate from the field-level LoginState.Error values.
         */
        sealed interface Error : Event {
            @Parcelize
            data object AccountSwitching : Error
            @Parcelize
            data object TooManyAttempts : Error
            @Parcelize
            data object Technical : Error
            @Parcelize
            data object Network : Error
            /**
             * Carries the provider so the error can name which social account was missing.
             */
            @Parcelize
            data class NoSocialProviderAccount(val socialLoginProvider: SocialLoginProvider) : Error
            @Parcelize
            data object ForbiddenEmail : Error
        }

        sealed interface CreateAccount : Event {
            data class Email(val email: String) : CreateAccount {
                override fun describeContents(): Int = 0

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(email)
                }

                companion object CREATOR : Parcelable.Creator<Email> {
                    override fun createFromParcel(parcel: Parcel) = Email(
                        parcel.readString()!!
                    )

                    override fun newArray(size: Int): Array<Email?> = arrayOfNulls(size)
                }
            }
            /**
             * Writes code before state, and createFromParcel reads them back in that order;
             * swapping either side mixes the two values up.
             */
            data class SocialLogin(val code: String, val state: String) : CreateAccount {
                override fun describeContents(): Int = 0

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(code)
                    parcel.writeString(state)
                }

                companion object CREATOR : Parcelable.Creator<SocialLogin> {
                    override fun createFromParcel(parcel: Parcel) = SocialLogin(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )

                    override fun newArray(size: Int): Array<SocialLogin?> = arrayOfNulls(size)
                }
            }
        }
    }

    @Parcelize
    data class SocialLoginState(val providers: SocialLoginProviders) : Parcelable {
        @Parcelize
        data class Provider(
            val isLoading: Boolean,
            val isEnabled: Boolean,
            val socialLoginProvider: SocialLoginProvider
        ) : Parcelable

        /**
         * Starts from SmallVector.EMPTY and adds a one-element list: Google, enabled and not
         * loading.
         */
        companion object {
            val DEFAULT =
                SocialLoginState(
                    SmallVector.EMPTY.addAll(
                        arrayOf(Provider(false, true, SocialLoginProvider.Google))
                            .asList()
                    )
                )
        }
    }

    companion object {
        /**
         * Starts with no error and no event, isCorrect and isLoading false, email-only input, the
         * animation playing and the default Google provider.
         */
        val DEFAULT = LoginState(
            error = Error.None,
            event = Event.None,
            isCorrect = false,
            isLoading = false,
            inputMode = InputMode.Email,
            animationState = AnimationState.Playing,
            socialLoginState = SocialLoginState.DEFAULT
        )
    }
}
