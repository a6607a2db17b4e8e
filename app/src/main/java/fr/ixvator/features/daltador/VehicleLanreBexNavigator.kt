/*
 * Declares a factory that builds a DialogFragment from a list id and an entry point, and exposes
 * its tag and argument keys.
 */
package fr.ixvator.features.daltador

import androidx.fragment.app.DialogFragment
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint

interface VehicleLanreBexNavigator {
    fun newInstance(listId: String, from: P2PVehicleEntryPoint): DialogFragment

    companion object {
        const val TAG = "VehicleLanreBexFragment"
        const val LIST_ID_KEY = "extra:list_id"
        const val FROM_KEY = "extra:from"
    }
}
