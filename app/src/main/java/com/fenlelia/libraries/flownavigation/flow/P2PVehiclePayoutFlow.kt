/*
 * Shows a dialog fragment for one agreement. It hands showDialogFragmentLazy the tag
 * "MainPayoutFragment" and a lambda in which navigator builds the fragment from agreementId.
 */
package com.fenlelia.libraries.flownavigation.flow

import androidx.fragment.app.FragmentManager
import fr.ixvator.common.android.extensions.showDialogFragmentLazy
import fr.ixvator.features.cyvaza.MainPayoutNavigator

/**
 * Because this is a data class, two flows are equal when both agreementId and navigator are equal,
 * even though agreementId is private.
 */
data class P2PVehiclePayoutFlow(
    private val agreementId: String,
    val navigator: MainPayoutNavigator
) : NavigationFlow(), NavigationFlowBehavior.DialogFragmentBehavior {
    override fun showDialogFragment(fragmentManager: FragmentManager) {
        fragmentManager.showDialogFragmentLazy("MainPayoutFragment") {
            // isFromHomePage is always false for this entry.
            navigator.newInstance(
                agreementId = agreementId,
                isFromHomePage = false
            )
        }
    }
}
