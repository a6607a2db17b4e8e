package com.fenlelia.libraries.flownavigation.flow

import androidx.fragment.app.FragmentManager
import fr.ixvator.common.android.extensions.showDialogFragmentLazy
import fr.ixvator.features.vehicleavailability.ConfirmVehicleUnavailabilityNavigator
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint

/**
 * Navigation flow to P2P Vehicle unavailability confirmation screen.
 * @param agreementId the agreement ID
 * @param navigator the navigator provided by a vehicle feature module
 */
data class P2PVehicleUnavailabilityFlow(
    private val agreementId: String,
    val navigator: ConfirmVehicleUnavailabilityNavigator
) : NavigationFlow(), NavigationFlowBehavior.DialogFragmentBehavior {
    /**
     * There is never an alert ID on this path, so it is passed as null explicitly. The entry point
     * is fixed to MESSAGING, and the agreement ID is the only caller value.
     */
    override fun showDialogFragment(fragmentManager: FragmentManager) {
        fragmentManager.showDialogFragmentLazy(DIALOG_TAG) {
            navigator.newInstance(
                alertId = null,
                agreementId = agreementId,
                entryPoint = P2PVehicleEntryPoint.MESSAGING
            )
        }
    }

    private companion object {
        /**
         * This tag identifies the confirmation dialog in the FragmentManager, so it must stay
         * stable for lookups.
         */
        private const val DIALOG_TAG = "ConfirmVehicleUnavailabilityFragment"
    }
}
