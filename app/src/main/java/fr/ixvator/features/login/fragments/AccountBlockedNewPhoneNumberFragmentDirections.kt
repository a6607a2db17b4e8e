/*
 * Defines the navigation actions that lead out of one screen. Each nested class pairs a
 * destination action id with an arguments Bundle built from its own properties, and the companion
 * functions construct these classes and return them as NavDirections. The first action carries the
 * cookie and step counters forward with two more strings. The second passes an array of view data
 * as a parcelable array.
 */
package fr.ixvator.features.login.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import fr.ixvator.features.login.R
import fr.ixvator.features.login.entities.LoginAccountBlockedUnblockSuccessActionsTakenViewData

@StabilityInferred(parameters = 0)
class AccountBlockedNewPhoneNumberFragmentDirections private constructor() {
    data class ToAccountBlockedEnableTwoFactorAuthFragment(
        val secureLoginCookie: String,
        val requestId: String,
        val challenge: String,
        val maxSteps: Int,
        val currentStep: Int
    ) : NavDirections {
        override val actionId: Int = R.id.toAccountBlockedEnableTwoFactorAuthFragment

        /**
         * The getter builds a fresh Bundle on every read. Because all properties are val, every
         * read yields the same keys and values.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("secureLoginCookie", this@ToAccountBlockedEnableTwoFactorAuthFragment.secureLoginCookie)
                putString("requestId", this@ToAccountBlockedEnableTwoFactorAuthFragment.requestId)
                putString("challenge", this@ToAccountBlockedEnableTwoFactorAuthFragment.challenge)
                // maxSteps and currentStep use the same keys as the Args class in this package, so
                // the step counters keep their names across screens.
                putInt("maxSteps", this@ToAccountBlockedEnableTwoFactorAuthFragment.maxSteps)
                putInt("currentStep", this@ToAccountBlockedEnableTwoFactorAuthFragment.currentStep)
            }
    }

    data class ToAccountBlockedUnblockSuccessFragment(
        val viewData: Array<LoginAccountBlockedUnblockSuccessActionsTakenViewData>
    ) : NavDirections {
        override val actionId: Int = R.id.toAccountBlockedUnblockSuccessFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() = Bundle().apply {
                // JVM arrays are covariant, so this cast succeeds only if the element type
                // implements Parcelable; otherwise it fails at runtime when arguments is read.
                putParcelableArray("viewData", viewData as Array<Parcelable>)
            }
    }

    companion object {
        /**
         * The function is declared to return the NavDirections interface rather than the concrete
         * class, and its parameters are passed to the constructor in the same order.
         */
        fun toAccountBlockedEnableTwoFactorAuthFragment(
            secureLoginCookie: String,
            requestId: String,
            challenge: String,
            maxSteps: Int,
            currentStep: Int
        ): NavDirections = ToAccountBlockedEnableTwoFactorAuthFragment(
            secureLoginCookie,
            requestId,
            challenge,
            maxSteps,
            currentStep
        )

        fun toAccountBlockedUnblockSuccessFragment(
            viewData: Array<LoginAccountBlockedUnblockSuccessActionsTakenViewData>
        ): NavDirections = ToAccountBlockedUnblockSuccessFragment(viewData)
    }
}
