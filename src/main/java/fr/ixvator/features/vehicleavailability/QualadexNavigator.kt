package fr.ixvator.features.vehicleavailability

import android.content.Context
import android.content.Intent
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint

/**
 * Builds the intent that opens QualadexActivity with a non-null agreement, the entry point
 * and the ad info.
 */
public interface QualadexNavigator {
    public fun newIntent(
        context: Context,
        agreement: Agreement,
        from: P2PVehicleEntryPoint,
        adInfo: VehicleAdInfo,
    ): Intent

    public companion object {
        /**
         * The activity reads the extras back under these exact keys, so renaming one here breaks
         * the read on the other side.
         */
        internal const val EXTRA_AGREEMENT = "extra:agreement"
        internal const val EXTRA_FROM = "extra:from"
        internal const val EXTRA_AD_INFO = "extra:ad_info"
    }
}
