/*
 * Describes the single navigation action from this fragment to the unblock-success destination,
 * putting an array of view data into the action's arguments. The outer class cannot be
 * constructed, so callers get the action through the companion factory.
 */
package fr.ixvator.features.login.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import fr.ixvator.features.login.R
import fr.ixvator.features.login.entities.LoginAccountBlockedUnblockSuccessActionsTakenViewData

@StabilityInferred(parameters = 0)
public class AccountBlockedEnableTwoFactorAuthFragmentDirections private constructor() {
    public data class ToAccountBlockedUnblockSuccessFragment(
        public val viewData: Array<LoginAccountBlockedUnblockSuccessActionsTakenViewData>
    ) : NavDirections {
        /**
         * Points at the navigation action resource that the navigation graph resolves.
         */
        public override val actionId: Int = R.id.toAccountBlockedUnblockSuccessFragment

        public override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                result.putParcelableArray("viewData", this.viewData as Array<Parcelable>)
                return result
            }
    }

    public companion object {
        public fun toAccountBlockedUnblockSuccessFragment(
            viewData: Array<LoginAccountBlockedUnblockSuccessActionsTakenViewData>
        ): NavDirections = ToAccountBlockedUnblockSuccessFragment(viewData)
    }
}
