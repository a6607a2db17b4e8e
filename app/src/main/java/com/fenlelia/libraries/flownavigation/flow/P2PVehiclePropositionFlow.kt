package com.fenlelia.libraries.flownavigation.flow

import androidx.fragment.app.FragmentManager
import fr.ixvator.common.android.extensions.showDialogFragmentLazy
import fr.ixvator.features.vehicleavailability.P2PVehicleProposeSecuredPaymentNavigator

/**
 * Navigation flow to P2P Vehicle secured payment proposition screen.
 * @param navigator the navigator provided by a vehicle feature module
 * @param listId the list ID of the vehicle advert
 * @param encodedData the encoded proposition data
 */
data class P2PVehiclePropositionFlow(
    private val listId: String,
    private val encodedData: String,
    val navigator: P2PVehicleProposeSecuredPaymentNavigator
) : NavigationFlow(), NavigationFlowBehavior.DialogFragmentBehavior {
    /**
     * The fragment is built only inside the lambda, so any decision about creating it is left to
     * showDialogFragmentLazy. Both values reach the navigator unchanged.
     */
    override fun showDialogFragment(fragmentManager: FragmentManager) {
        fragmentManager.showDialogFragmentLazy(DIALOG_TAG) { navigator.newInstance(listId, encodedData) }
    }

    private companion object {
        /**
         * This tag names the dialog in the FragmentManager, so renaming it changes how an already
         * shown dialog is found.
         */
        private const val DIALOG_TAG = "P2PVehicleProposeSecuredPaymentFragment"
    }
}
