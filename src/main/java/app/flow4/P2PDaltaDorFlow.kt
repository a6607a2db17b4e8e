/*
 * Shows the DaltaDor dialog fragment for a listing, entered from messaging. show adds it under a
 * fixed tag only when no fragment already holds that tag, so repeated calls don't stack copies.
 * listId is sent as adId.
 */
package app.flow4

import androidx.fragment.app.FragmentManager
import app.util.placeholder.DaltaDorFragmentFactory
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint

data class P2PDaltaDorFlow(
    val listId: String,
    val from: String,
    val navigator: DaltaDorFragmentFactory
) : NavigationFlow(), FragmentFlow {
    override fun show(manager: FragmentManager) {
        if (manager.findFragmentByTag("DaltaDorFragment") == null) {
            navigator
                .createFragment(
                    adId = listId,
                    source = null,
                    entryPoint = P2PVehicleEntryPoint.MESSAGING
                )
                .show(manager, "DaltaDorFragment")
        }
    }
}
