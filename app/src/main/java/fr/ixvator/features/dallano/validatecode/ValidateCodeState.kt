package fr.ixvator.features.dallano.validatecode

import android.os.Parcelable
import fr.ixvator.features.dallano.args.DallaNoResult
import kotlinx.parcelize.Parcelize

/**
 * The state of the ValidateCode screen.
 */
@Parcelize
data class ValidateCodeState(
    val event: Event,
    val otpState: OtpState,
    val isLoading: Boolean,
    val methodInfo: MethodInfo,
    val isResendCodeEnabled: Boolean
) : Parcelable {


    /**
     * Represents events that can occur during the ValidateCode process.
     */
    sealed interface Event : Parcelable {

        /**
         * Represents when nothing special happen.
         */
        @Parcelize
        object None : Event

        /**
         * Represents when the otp have been successfully verified.
         *
         * @property result The result of the otp verification.
         */
        @Parcelize
        data class OtpVerified(val result: DallaNoResult.Success) : Event

        /**
         * Represents when the rate limiting error have been returned by the service.
         */
        @Parcelize
        object RateLimitingError : Event

        /**
         * Represents when the technical error have been returned by the service.
         */
        @Parcelize
        object TechnicalError : Event

        /**
         * Represents when the network error have been returned by the service.
         */
        @Parcelize
        object NetworkError : Event

        /**
         * Represents when the code has been sent.
         */
        @Parcelize
        object CodeSent : Event

        /**
         * Represents when the code has been resent.
         */
        @Parcelize
        object CodeResent : Event

        /**
         * Represents when the otp code should be clear.
         */
        @Parcelize
        object ClearCode : Event

        /**
         * Represents when the biometric based decryption is done successfully
         *
         * @property secret The secret that is decrypted by biometrics.
         */
        @Parcelize
        data class BiometricDecryption(val secret: String) : Event

        /**
         * Represents when the biometric based encryption is done successfully
         *
         * @property result The result of the biometrics enrollment with success result.
         */
        @Parcelize
        data class BiometricEnrollment(val result: DallaNoResult.Success) : Event

        /**
         * Represents when the biometrics authenticator don't want to be used
         */
        @Parcelize
        data object BiometricFallback : Event
    }

    /**
     * Represents the information related to the otp verification method.
     */
    sealed interface MethodInfo : Parcelable {

        /**
         * Represents the biometric method.
         *
         * @property fallback Represents the fallback method to send the otp.
         * @property isReTriggerVisible Represents if the retrigger button is visible or not.
         */
        @Parcelize
        data class Biometric(
            val fallback: Fallback,
            val isReTriggerVisible: Boolean
        ) : MethodInfo {

            /**
             * Represents the fallback method, object containing all the information needed to send the otp.
             */
            sealed interface Fallback : Parcelable {

                /**
                 * Represents the voice method.
                 *
                 * @property phoneNumber The phone number to which the otp was sent.
                 */
                @Parcelize
                data class Voice(val phoneNumber: String) : Fallback

                /**
                 * Represents the SMS method.
                 *
                 * @property phoneNumber The phone number to which the otp was sent.
                 */
                @Parcelize
                data class SMS(val phoneNumber: String) : Fallback

                /**
                 * Represents the email method.
                 *
                 * @property email The email to which the otp was sent.
                 */
                @Parcelize
                data class Email(val email: String) : Fallback
            }
        }

        /**
         * Represents the fact that we don't know how the otp ahs been sent.
         */
        @Parcelize
        object Unknown : MethodInfo

        /**
         * Represents the voice method.
         *
         * @property phoneNumber The phone number to which the otp was sent.
         */
        @Parcelize
        data class Voice(val phoneNumber: String) : MethodInfo

        /**
         * Represents the SMS method.
         *
         * @property phoneNumber The phone number to which the otp was sent.
         */
        @Parcelize
        data class SMS(val phoneNumber: String) : MethodInfo

        /**
         * Represents the email method.
         *
         * @property email The email to which the otp was sent.
         */
        @Parcelize
        data class Email(val email: String) : MethodInfo
    }

    /**
     * Represents the state of the OTP (One-Time Password) input.
     */
    sealed interface OtpState : Parcelable {

        /**
         * Represents the invalid state of the OTP input.
         */
        @Parcelize
        object Invalid : OtpState

        /**
         * Represents the default state of the OTP input.
         */
        @Parcelize
        object Default : OtpState
    }

    companion object {

        /**
         * The default state of the ValidateCode screen.
         */
        val DEFAULT = ValidateCodeState(
            event = Event.None,
            otpState = OtpState.Default,
            isLoading = false,
            methodInfo = MethodInfo.Unknown,
            isResendCodeEnabled = false
        )
    }
}
