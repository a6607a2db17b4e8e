/*
 * Creates an explicit Intent that opens DaltaDorSummaryActivity with the agreement, vehicle ad
 * info and entry point as extras. The navigator holds no state: each call returns a fresh Intent,
 * which the caller must start itself.
 */
package fr.ixvator.features.daltador.navigation

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import fr.ixvator.features.daltador.DaltaDorSummaryNavigator
import fr.ixvator.features.daltador.ui.summary.DaltaDorSummaryActivity
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint
import javax.inject.Inject

class DaltaDorSummaryNavigatorImpl @Inject constructor() : DaltaDorSummaryNavigator {

    override fun newIntent(
        context: Context,
        agreement: Agreement,
        vehicleAdInfo: VehicleAdInfo,
        from: P2PVehicleEntryPoint
    ): Intent =
        Intent(context, DaltaDorSummaryActivity::class.java).apply {
            putExtra("extra:agreement", agreement)
            putExtra("extra:vehicle_ad_info", vehicleAdInfo)
            // The cast selects the Parcelable overload of putExtra and throws ClassCastException
            // at runtime if the entry point does not implement Parcelable.
            putExtra("extra:from", from as Parcelable)
        }
}
