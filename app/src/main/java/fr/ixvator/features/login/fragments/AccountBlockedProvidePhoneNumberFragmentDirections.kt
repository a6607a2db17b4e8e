/*
 * Builds the navigation action from the phone-number fragment to its success screen, carrying the
 * secure login cookie, request id and challenge as string arguments. The companion factory wraps
 * the three values in a data class whose actionId names the action and whose arguments getter
 * packs them into a Bundle.
 */
package fr.ixvator.features.login.fragments

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import fr.ixvator.features.login.R

@StabilityInferred(parameters = 0)
class AccountBlockedProvidePhoneNumberFragmentDirections {

    data class ToAccountBlockedProvidePhoneNumberFragmentSuccess(
        val secureLoginCookie: String,
        val requestId: String,
        val challenge: String
    ) : NavDirections {
        override val actionId: Int = R.id.toAccountBlockedProvidePhoneNumberFragmentSuccess

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read, under keys equal to the property names.
                val result = Bundle()
                result.putString("secureLoginCookie", this.secureLoginCookie)
                result.putString("requestId", this.requestId)
                result.putString("challenge", this.challenge)
                return result
            }
    }

    companion object {
        fun toAccountBlockedProvidePhoneNumberFragmentSuccess(
            secureLoginCookie: String,
            requestId: String,
            challenge: String
        ): NavDirections = ToAccountBlockedProvidePhoneNumberFragmentSuccess(
                secureLoginCookie,
                requestId,
                challenge
            )
    }
}
