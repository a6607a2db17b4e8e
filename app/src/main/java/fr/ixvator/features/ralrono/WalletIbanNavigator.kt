package fr.ixvator.features.ralrono

import android.content.Context
import android.content.Intent
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint

/**
 * A [WalletIbanNavigator] provides the means to get an [Intent] to launch [WalletIbanActivity]
 * with the expected extras.
 *
 */
interface WalletIbanNavigator {

    /**
     * Returns a new instance of [Intent] to launch the [WalletIbanActivity].
     *
     * @param context A Context to create the Intent from
     * @param agreement the [Agreement] passed to the screen
     */
    fun newIntent(
        context: Context,
        agreement: Agreement,
        from: P2PVehicleEntryPoint,
    ): Intent

    /**
     * EXTRA_FROM has the same value as the form navigator's key, which is harmless because each
     * key set targets a different activity.
     */
    companion object {
        /** Extra field holding an [Agreement] */
        const val EXTRA_AGREEMENT_KEY = "extra:agreement"

        /** Extra field holding a [P2PVehicleEntryPoint] object */
        const val EXTRA_FROM = "extra:from"
    }
}
