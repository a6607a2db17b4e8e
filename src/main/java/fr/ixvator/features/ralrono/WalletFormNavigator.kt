package fr.ixvator.features.ralrono

import android.content.Context
import android.content.Intent
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint

/**
 * A [WalletFormNavigator] provides the means to get an [Intent] to launch [WalletFormActivity]
 * with the expected extras.
 *
 */
interface WalletFormNavigator {

    /**
     * Returns a new instance of [Intent] with the required extras to start [WalletFormActivity].
     *
     * @param context the context to create the concrete intent for.
     * @param agreementId the agreement id object to track in the wallet.
     * @param vehicleAdInfo the vehicle ad information object.
     */
    fun newIntent(
        context: Context,
        agreementId: String,
        vehicleAdInfo: VehicleAdInfo,
        from: P2PVehicleEntryPoint,
    ): Intent

    /**
     * Keys the form activity must read back with the same names; renaming one here changes both
     * sides, since the implementation writes with these constants.
     */
    companion object {
        /** Extra field holding an agreementId */
        const val EXTRA_AGREEMENT_ID = "extra:agreement_id"

        /** Extra field holding a [VehicleAdInfo] object */
        const val EXTRA_VEHICLE_AD_INFO = "extra:vehice_ad_info"

        /** Extra field holding a [P2PVehicleEntryPoint] object */
        const val EXTRA_FROM = "extra:from"
    }
}
