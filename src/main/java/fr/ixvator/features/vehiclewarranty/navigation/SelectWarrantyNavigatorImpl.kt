/*
 * Builds an explicit Intent for SelectWarrantyActivity and puts each of the four arguments into it
 * as an extra under SelectWarrantyNavigator's keys, so the activity must read them with those same
 * keys and types.
 */
package fr.ixvator.features.vehiclewarranty.navigation

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import fr.ixvator.features.vehiclewarranty.SelectWarrantyNavigator
import fr.ixvator.features.vehiclewarranty.ui.selection.SelectWarrantyActivity
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehiclecore.model.WarrantyType
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint
import javax.inject.Inject

class SelectWarrantyNavigatorImpl @Inject constructor() : SelectWarrantyNavigator {

    override fun newIntent(
        context: Context,
        agreement: Agreement,
        warrantyType: WarrantyType,
        vehicleAdInfo: VehicleAdInfo,
        from: P2PVehicleEntryPoint
    ): Intent {
        // The explicit class means only SelectWarrantyActivity can receive this Intent.
        return Intent(context, SelectWarrantyActivity::class.java).apply {
            putExtra(SelectWarrantyNavigator.EXTRA_AGREEMENT, agreement)
            // The cast picks the Parcelable overload of putExtra; it throws ClassCastException if
            // the value is not Parcelable.
            putExtra(SelectWarrantyNavigator.EXTRA_WARRANTY_TYPE, warrantyType as Parcelable)
            // No cast here, so the putExtra overload follows the declared type of vehicleAdInfo.
            putExtra(SelectWarrantyNavigator.EXTRA_VEHICLE_AD_INFO, vehicleAdInfo)
            // Same cast as for the warranty type, now for the entry point.
            putExtra(SelectWarrantyNavigator.EXTRA_FROM, from as Parcelable)
        }
    }

}
