/*
 * Declares how to build the Intent that opens warranty selection, carrying agreement, warranty
 * type, vehicle ad info and entry point under the companion's keys.
 */
package fr.ixvator.features.vehiclewarranty

import android.content.Context
import android.content.Intent
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehiclecore.model.WarrantyType
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint

interface SelectWarrantyNavigator {

    companion object {

        const val EXTRA_AGREEMENT = "extra:agreement"
        /**
         * Same string value as P2PVehicleWarrantyLandingNavigator.EXTRA_WARRANTY_TYPE.
         */
        const val EXTRA_WARRANTY_TYPE = "extra:warranty_type"
        const val EXTRA_VEHICLE_AD_INFO = "extra:vehicle_ad_info"
        /**
         * Key for the P2PVehicleEntryPoint passed as from.
         */
        const val EXTRA_FROM = "extra:from"

    }

    fun newIntent(
        context: Context,
        agreement: Agreement,
        warrantyType: WarrantyType,
        vehicleAdInfo: VehicleAdInfo,
        from: P2PVehicleEntryPoint
    ): Intent

}
