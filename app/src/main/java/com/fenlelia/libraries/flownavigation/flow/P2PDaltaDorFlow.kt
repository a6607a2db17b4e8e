/*
 * Opens a dialog fragment tagged "DaltaDorFragment". Inside the lambda given to
 * showDialogFragmentLazy, navigator builds that fragment from listId.
 */
package com.fenlelia.libraries.flownavigation.flow

import androidx.fragment.app.FragmentManager
import fr.ixvator.common.android.extensions.showDialogFragmentLazy
import fr.ixvator.features.daltador.DaltaDorNavigator
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint

data class P2PDaltaDorFlow(
    private val listId: String,
    private val from: String,
    val navigator: DaltaDorNavigator
) : NavigationFlow(), NavigationFlowBehavior.DialogFragmentBehavior {
    override fun showDialogFragment(fragmentManager: FragmentManager) {
        fragmentManager.showDialogFragmentLazy("DaltaDorFragment") {
            // The entry point is fixed to MESSAGING, so listId is the only value that changes
            // between instances.
            navigator.newInstance(listId, P2PVehicleEntryPoint.MESSAGING)
        }
    }
}
