package com.fenlelia.libraries.flownavigation.flow

import androidx.fragment.app.FragmentManager
import fr.ixvator.common.android.extensions.showDialogFragmentLazy
import fr.ixvator.features.vehicleavailability.RefuseSecuredPaymentNavigator

/**
 * Navigation flow to P2P Vehicle refuse secured payment screen.
 * @param navigator the navigator provided by a vehicle feature module
 * @param agreementId the agreement ID
 */
data class P2PVehicleRefuseFlow(
    private val agreementId: String,
    val navigator: RefuseSecuredPaymentNavigator
) : NavigationFlow(), NavigationFlowBehavior.DialogFragmentBehavior {
    /**
     * The fragment is built lazily from the agreement ID alone. Whether it is created is decided
     * by showDialogFragmentLazy.
     */
    override fun showDialogFragment(fragmentManager: FragmentManager) {
        fragmentManager.showDialogFragmentLazy(DIALOG_TAG) { navigator.newInstance(agreementId) }
    }

    private companion object {
        /**
         * This tag identifies the refuse dialog in the FragmentManager, and lookups by it depend
         * on it staying the same.
         */
        private const val DIALOG_TAG = "RefuseSecuredPaymentFragment"
    }
}
