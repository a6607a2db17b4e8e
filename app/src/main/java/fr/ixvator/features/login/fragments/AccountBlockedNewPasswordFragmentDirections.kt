/*
 * Builds navigation directions from the account-blocked new-password screen to three follow-up
 * screens. Each one pairs a navigation action id with a Bundle of its arguments. The companion
 * factories are the entry points, and each returns its data class typed as NavDirections. When
 * navigating, the NavController reads actionId and arguments from that object, so the Bundle keys
 * must match what each destination reads.
 */
package fr.ixvator.features.login.fragments

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import fr.ixvator.features.login.R
import fr.ixvator.features.login.entities.LoginAccountBlockedUnblockSuccessActionsTakenViewData

@StabilityInferred(parameters = 0)
class AccountBlockedNewPasswordFragmentDirections {
    /**
     * As a data class with an Array property, equals and hashCode compare viewData by array
     * identity, not by element contents.
     */
    data class ToAccountBlockedUnblockSuccessFragment(
        val viewData: Array<LoginAccountBlockedUnblockSuccessActionsTakenViewData>
    ) : NavDirections {
        override val actionId = R.id.toAccountBlockedUnblockSuccessFragment

        /**
         * Builds a new Bundle on every read and stores the array under the key "viewData" as a
         * Parcelable array.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelableArray("viewData", this.viewData)
                return result
            }
    }

    /**
     * maxSteps and currentStep carry the step counter across the flow; nothing here checks that
     * currentStep stays within maxSteps.
     */
    data class ToAccountBlockedNewPhoneNumberFragment(
        val secureLoginCookie: String,
        val maxSteps: Int,
        val currentStep: Int
    ) : NavDirections {
        override val actionId = R.id.toAccountBlockedNewPhoneNumberFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("secureLoginCookie", this.secureLoginCookie)
                result.putInt("maxSteps", this.maxSteps)
                result.putInt("currentStep", this.currentStep)
                return result
            }
    }

    /**
     * Carries the same cookie and step fields as the phone-number route, plus requestId and
     * challenge strings passed through unchanged under their own keys.
     */
    data class ToAccountBlockedEnableTwoFactorAuthFragment(
        val secureLoginCookie: String,
        val requestId: String,
        val challenge: String,
        val maxSteps: Int,
        val currentStep: Int
    ) : NavDirections {
        override val actionId = R.id.toAccountBlockedEnableTwoFactorAuthFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("secureLoginCookie", this.secureLoginCookie)
                result.putString("requestId", this.requestId)
                result.putString("challenge", this.challenge)
                result.putInt("maxSteps", this.maxSteps)
                result.putInt("currentStep", this.currentStep)
                return result
            }
    }

    /**
     * Each factory forwards its parameters in order to the matching constructor.
     */
    companion object {
        fun toAccountBlockedUnblockSuccessFragment(
            viewData: Array<LoginAccountBlockedUnblockSuccessActionsTakenViewData>
        ): NavDirections = ToAccountBlockedUnblockSuccessFragment(viewData)

        fun toAccountBlockedNewPhoneNumberFragment(
            secureLoginCookie: String,
            maxSteps: Int,
            currentStep: Int
        ): NavDirections = ToAccountBlockedNewPhoneNumberFragment(secureLoginCookie, maxSteps, currentStep)

        fun toAccountBlockedEnableTwoFactorAuthFragment(
            secureLoginCookie: String,
            requestId: String,
            challenge: String,
            maxSteps: Int,
            currentStep: Int
        ): NavDirections = ToAccountBlockedEnableTwoFactorAuthFragment(secureLoginCookie, requestId, challenge, maxSteps, currentStep)
    }
}
