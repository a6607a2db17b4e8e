package com.fenlelia.libraries.flownavigation.flow

import androidx.fragment.app.FragmentManager
import fr.ixvator.common.android.extensions.showDialogFragmentLazy
import fr.ixvator.features.daltador.VehicleLanreBexNavigator
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint

/**
 * Navigation flow to P2P Vehicle seller landing screen.
 * @param navigator the navigator provided by a vehicle feature module
 * @param listId the list ID of the vehicle advert
 */
data class P2PVehicleLanreBexFlow(
    private val listId: String,
    private val from: String,
    val navigator: VehicleLanreBexNavigator
) : NavigationFlow(), NavigationFlowBehavior.DialogFragmentBehavior {
    /**
     * The entry point is always MESSAGING here, whatever the caller supplied, and only listId
     * reaches the navigator.
     */
    override fun showDialogFragment(fragmentManager: FragmentManager) {
        fragmentManager.showDialogFragmentLazy(DIALOG_TAG) {
            navigator.newInstance(listId, P2PVehicleEntryPoint.MESSAGING)
        }
    }

    private companion object {
        /**
         * This tag names the landing dialog in the FragmentManager. Changing it changes which
         * existing fragment, if any, a lookup matches.
         */
        private const val DIALOG_TAG = "VehicleLanreBexFragment"
    }
}
