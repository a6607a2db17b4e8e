/*
 * Shows a dialog fragment for one agreement. It passes showDialogFragmentLazy the tag
 * "ConfirmVehicleAvailabilityFragment" and a lambda in which navigator builds the fragment.
 */
package com.fenlelia.libraries.flownavigation.flow

import androidx.fragment.app.FragmentManager
import fr.ixvator.common.android.extensions.showDialogFragmentLazy
import fr.ixvator.features.vehicleavailability.ConfirmVehicleAvailabilityNavigator
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint

data class P2PVehicleAvailabilityFlow(
    private val agreementId: String,
    val navigator: ConfirmVehicleAvailabilityNavigator
) : NavigationFlow(), NavigationFlowBehavior.DialogFragmentBehavior {
    override fun showDialogFragment(fragmentManager: FragmentManager) {
        fragmentManager.showDialogFragmentLazy("ConfirmVehicleAvailabilityFragment") {
            // flowId is always passed as null and the entry point is fixed to MESSAGING, so
            // agreementId is the only argument that varies per instance.
            navigator.newInstance(
                flowId = null,
                agreementId = agreementId,
                entryPoint = P2PVehicleEntryPoint.MESSAGING
            )
        }
    }
}
