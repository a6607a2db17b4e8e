/*
 * Builds a DaltaDorFragment with its ad id and entry point stored in its arguments, so both
 * survive fragment recreation.
 */
package fr.ixvator.features.daltador.navigation

import androidx.core.os.bundleOf
import fr.ixvator.features.daltador.DaltaDorNavigator
import fr.ixvator.features.daltador.ui.DaltaDorFragment
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint
import javax.inject.Inject

class DaltaDorNavigatorImpl @Inject constructor() : DaltaDorNavigator {

    override fun newInstance(adId: String, from: P2PVehicleEntryPoint): DaltaDorFragment =
        DaltaDorFragment().apply {
            // These key strings must match the fragment's reads; a typo fails only at runtime.
            arguments = bundleOf(
                "extra:ad_id" to adId,
                "extra:from" to from
            )
        }
}
