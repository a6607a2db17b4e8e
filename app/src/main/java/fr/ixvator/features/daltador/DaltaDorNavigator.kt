/*
 * Declares a factory that builds a DialogFragment from an ad id and an entry point, and exposes
 * its tag and argument keys.
 */
package fr.ixvator.features.daltador

import androidx.fragment.app.DialogFragment
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint

interface DaltaDorNavigator {
    fun newInstance(adId: String, from: P2PVehicleEntryPoint): DialogFragment

    companion object {
        const val TAG = "DaltaDorFragment"
        const val VEHICLE_AGREEMENT_AD_ID_KEY = "extra:ad_id"
        const val VEHICLE_AGREEMENT_FROM_KEY = "extra:from"
    }
}
