/*
 * Creates VehicleLanreBexFragment with a list id and entry point in its arguments, so both survive
 * fragment recreation.
 */
package fr.ixvator.features.daltador.navigation

import androidx.core.os.bundleOf
import fr.ixvator.features.daltador.VehicleLanreBexNavigator
import fr.ixvator.features.daltador.ui.landing.VehicleLanreBexFragment
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint
import javax.inject.Inject

/**
 * Keyed by list id, not ad id; the "extra:list_id" key must match VehicleLanreBexFragment's
 * read.
 */
class VehicleLanreBexNavigatorImpl @Inject constructor() : VehicleLanreBexNavigator {
    /**
     * A new fragment is built on every call and nothing is cached, so callers decide when to add
     * or replace it.
     */
    override fun newInstance(listId: String, from: P2PVehicleEntryPoint): VehicleLanreBexFragment =
        VehicleLanreBexFragment().apply {
            arguments = bundleOf(
                "extra:list_id" to listId,
                "extra:from" to from
            )
        }
}
