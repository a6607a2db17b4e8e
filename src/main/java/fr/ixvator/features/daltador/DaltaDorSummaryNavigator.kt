/*
 * Declares a factory that builds an Intent carrying an Agreement, a VehicleAdInfo and the entry
 * point it was opened from, and exposes the extra key for each.
 */
package fr.ixvator.features.daltador

import android.content.Context
import android.content.Intent
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint

interface DaltaDorSummaryNavigator {
    fun newIntent(
        context: Context,
        agreement: Agreement,
        vehicleAdInfo: VehicleAdInfo,
        from: P2PVehicleEntryPoint
    ): Intent

    companion object {
        const val EXTRA_FROM = "extra:from"
        const val EXTRA_AGREEMENT = "extra:agreement"
        const val EXTRA_VEHICLE_AD_INFO = "extra:vehicle_ad_info"
    }
}
