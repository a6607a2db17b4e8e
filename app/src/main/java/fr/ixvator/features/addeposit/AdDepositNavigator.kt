/*
 * Contract for launching the ad deposit flow from an activity, gated on authorization.
 */
package fr.ixvator.features.addeposit

import androidx.fragment.app.FragmentActivity

interface AdDepositNavigator {

    fun startDepositWhenAuthorized(
        activity: FragmentActivity,
        intentFlags: Int? = null,
        shouldFinishCurrentActivity: Boolean = false
    )
}
