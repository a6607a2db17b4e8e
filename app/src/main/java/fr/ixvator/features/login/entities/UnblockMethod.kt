/*
 * Models the unblock flows of a blocked account as three sealed families of singleton steps:
 * email, SMS, and SMS when two-factor authentication is already on. Each step is Parcelable so it
 * can travel in a Parcel. Each family's base class fixes the shared key, the step count, and which
 * steps are suggested, the fallback and the next. Each object sets its own position through index,
 * and a step that leaves index alone gets the family's stepCount, which places it last. All these
 * getters are computed on every access rather than stored.
 */
package fr.ixvator.features.login.entities

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

sealed interface UnblockMethod : Parcelable {

    /**
     * Shared by every step of a family; Sms and SmsWithTwoFactorAuthenticationAlreadyEnabled both
     * use "sms", so the key alone does not tell those two families apart.
     */
    val key: String

    /**
     * One-based position of the step in its flow; None uses -1 to sit outside that numbering.
     */
    val index: Int

    val stepCount: Int

    val suggestedMethod: UnblockMethod

    val fallbackMethod: UnblockMethod

    val nextMethod: UnblockMethod

    val isEnabled: Boolean

    sealed class Email : UnblockMethod {

        override val key: String = "email"

        private val enabled: Boolean = true

        override val isEnabled: Boolean get() = enabled

        /**
         * Builds a list of all six Email steps and counts it on each access, giving 6; a new Email
         * step has to be added here too for FinalStep to stay last.
         */
        override val stepCount: Int
            get() = listOf(
                AddPhoneNumber,
                FinalStep,
                SuggestEnableTwoFactorAuthentication,
                UpdatePassword,
                VerifyEmail,
                VerifyPhoneNumber
            ).count()

        // Steps without an explicit index come last
        override val index: Int get() = stepCount

        /**
         * The objects do not override these three getters, so every Email step points to the same
         * suggested, fallback and next steps.
         */
        override val suggestedMethod: UnblockMethod get() = SuggestEnableTwoFactorAuthentication

        override val fallbackMethod: UnblockMethod get() = UpdatePassword

        override val nextMethod: UnblockMethod get() = VerifyEmail

        /**
         * First option is always 1
         */
        @Parcelize
        object VerifyEmail : Email() {

            @IgnoredOnParcel
            override val index: Int = 1
        }

        /**
         * Second option is always 2
         */
        @Parcelize
        object UpdatePassword : Email() {

            @IgnoredOnParcel
            override val index: Int = 2
        }

        @Parcelize
        object SuggestEnableTwoFactorAuthentication : Email() {

            /**
             * Placed fifth, after both phone steps, though it is declared third; the flow order
             * comes from these numbers, not from declaration order.
             */
            @IgnoredOnParcel
            override val index: Int = 5
        }

        @Parcelize
        object AddPhoneNumber : Email() {

            @IgnoredOnParcel
            override val index: Int = 3
        }

        @Parcelize
        object VerifyPhoneNumber : Email() {

            @IgnoredOnParcel
            override val index: Int = 4
        }

        /**
         * Keeps the inherited index, which is stepCount, so FinalStep is sixth.
         */
        @Parcelize
        object FinalStep : Email()
    }

    sealed class Sms : UnblockMethod {

        override val key: String = "sms"

        private val enabled: Boolean = true

        /**
         * Counts four Sms steps, so UnblockSuccess, which keeps the default index, is fourth after
         * SuggestEnableTwoFactorAuthentication at 3.
         */
        override val stepCount: Int
            get() = listOf(
                SuggestEnableTwoFactorAuthentication,
                UnblockSuccess,
                UpdatePassword,
                VerifyPhoneNumber
            ).count()

        // Steps without an explicit index come last
        override val index: Int get() = stepCount

        override val suggestedMethod: UnblockMethod get() = SuggestEnableTwoFactorAuthentication

        override val fallbackMethod: UnblockMethod get() = UpdatePassword

        override val nextMethod: UnblockMethod get() = VerifyPhoneNumber

        override val isEnabled: Boolean get() = enabled

        @Parcelize
        object VerifyPhoneNumber : Sms() {

            @IgnoredOnParcel
            override val index: Int = 1
        }

        @Parcelize
        object UpdatePassword : Sms() {

            @IgnoredOnParcel
            override val index: Int = 2
        }

        @Parcelize
        object SuggestEnableTwoFactorAuthentication : Sms() {

            @IgnoredOnParcel
            override val index: Int = 3
        }

        @Parcelize
        object UnblockSuccess : Sms()
    }

    /**
     * Same shape as Sms, but the step suggesting two-factor authentication is replaced by None and
     * the family reports itself disabled.
     */
    sealed class SmsWithTwoFactorAuthenticationAlreadyEnabled : UnblockMethod {

        override val key: String = "sms"

        /**
         * Leaves None out of the count, so stepCount is 3 and UnblockSuccess gets index 3, right
         * after UpdatePassword at 2.
         */
        override val stepCount: Int
            get() = listOf(
                None,
                UnblockSuccess,
                UpdatePassword,
                VerifyPhoneNumber
            ).count { it !is None }

        // Steps without an explicit index come last
        override val index: Int get() = stepCount

        /**
         * Unlike Email and Sms, which return their private enabled field, this family is always
         * reported as disabled.
         */
        override val isEnabled: Boolean get() = false

        override val suggestedMethod: UnblockMethod get() = None

        override val fallbackMethod: UnblockMethod get() = UpdatePassword

        override val nextMethod: UnblockMethod get() = VerifyPhoneNumber

        /**
         * First option is always 1
         */
        @Parcelize
        object VerifyPhoneNumber : SmsWithTwoFactorAuthenticationAlreadyEnabled() {

            @IgnoredOnParcel
            override val index: Int = 1
        }

        @Parcelize
        object UpdatePassword : SmsWithTwoFactorAuthenticationAlreadyEnabled() {

            @IgnoredOnParcel
            override val index: Int = 2
        }

        /**
         * Last step
         */
        @Parcelize
        object UnblockSuccess :
            SmsWithTwoFactorAuthenticationAlreadyEnabled()

        /**
         * Stands for no suggestion; its index of -1 keeps it out of the 1 to 3 numbering.
         */
        @Parcelize
        object None : SmsWithTwoFactorAuthenticationAlreadyEnabled() {

            @IgnoredOnParcel
            override val index: Int = -1
        }
    }
}
