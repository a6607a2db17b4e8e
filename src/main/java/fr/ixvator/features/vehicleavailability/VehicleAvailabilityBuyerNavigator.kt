/*
 * Declares how to build the intent that opens the buyer availability screen, passing whether it is
 * a buyer request, the agreement id, the ad info and the entry point as extras under the four
 * internal keys below.
 */
package fr.ixvator.features.vehicleavailability

import android.content.Context
import android.content.Intent
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint

public interface VehicleAvailabilityBuyerNavigator {

    public fun newIntent(
        context: Context,
        isBuyerRequest: Boolean,
        agreementId: String,
        adInfo: VehicleAdInfo,
        from: P2PVehicleEntryPoint,
    ): Intent

    public companion object {
        internal const val IS_BUYER_REQUEST_KEY = "extra:is_buyer_request"
        /**
         * Agreement ids travel under this key; readers use the constant rather than its literal
         * text.
         */
        internal const val AGREEMENT_ID_KEY = "extra:ad_id"
        internal const val VEHICLE_AD_INFO_KEY = "extra:vehicle_ad_info"
        internal const val FROM_KEY = "extra:from"
    }
}
