/*
 * Shows a dialog fragment for one agreement. showDialogFragmentLazy receives the tag
 * "PayinRedirectionHandlerFragment" and a lambda in which navigator builds the fragment.
 */
package com.fenlelia.libraries.flownavigation.flow

import androidx.fragment.app.FragmentManager
import fr.ixvator.common.android.extensions.showDialogFragmentLazy
import fr.ixvator.features.daltador.PayinEntryPoint
import fr.ixvator.features.daltador.PayinRedirectionHandlerNavigator
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint

data class P2PDaltaDorSummaryFlow(
    private val agreementId: String,
    val navigator: PayinRedirectionHandlerNavigator
) : NavigationFlow(), NavigationFlowBehavior.DialogFragmentBehavior {
    override fun showDialogFragment(fragmentManager: FragmentManager) {
        fragmentManager.showDialogFragmentLazy("PayinRedirectionHandlerFragment") {
            // Only agreementId comes from the flow. The pay-in entry point is fixed to ShowIban,
            // the tracking entry point to MESSAGING and isCallbackEvent to false, so every
            // instance opens the same way apart from the agreement.
            navigator.newInstance(
                agreementId = agreementId,
                payinEntryPoint = PayinEntryPoint.ShowIban,
                entryPoint = P2PVehicleEntryPoint.MESSAGING,
                isCallbackEvent = false
            )
        }
    }
}
