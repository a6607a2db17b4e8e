/*
 * Builds the explicit intent that starts VehicleAvailabilityBuyerActivity, copying the
 * buyer-request flag, agreement id, ad info and entry point into extras under the interface's
 * keys; the caller starts it.
 */
package fr.ixvator.features.vehicleavailability.navigation

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import fr.ixvator.features.vehicleavailability.VehicleAvailabilityBuyerNavigator
import fr.ixvator.features.vehicleavailability.ui.availability.buyer.VehicleAvailabilityBuyerActivity
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint
import javax.inject.Inject

internal class VehicleAvailabilityBuyerNavigatorImpl
@Inject
constructor() : VehicleAvailabilityBuyerNavigator {

    override fun newIntent(
        context: Context,
        isBuyerRequest: Boolean,
        agreementId: String,
        adInfo: VehicleAdInfo,
        from: P2PVehicleEntryPoint
    ): Intent = Intent(context, VehicleAvailabilityBuyerActivity::class.java).apply {
        // Stored as a boolean extra, so the reader uses getBooleanExtra with a default, which it
        // receives when the key is absent.
        putExtra(VehicleAvailabilityBuyerNavigator.IS_BUYER_REQUEST_KEY, isBuyerRequest)
        putExtra(VehicleAvailabilityBuyerNavigator.AGREEMENT_ID_KEY, agreementId)
        putExtra(VehicleAvailabilityBuyerNavigator.VEHICLE_AD_INFO_KEY, adInfo)
        // Cast to Parcelable to pick that putExtra overload, as in the Qualadex navigator; a
        // non-Parcelable entry point fails with ClassCastException.
        putExtra(VehicleAvailabilityBuyerNavigator.FROM_KEY, from as Parcelable)
    }
}
