/*
 * Builds the explicit Intent that starts WalletFormActivity, putting the agreement id, ad info and
 * entry point under the extra keys WalletFormNavigator declares, so the activity reads them back
 * with those same keys.
 */
package fr.ixvator.features.ralrono.navigation

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import fr.ixvator.features.ralrono.WalletFormNavigator
import fr.ixvator.features.ralrono.ui.form.WalletFormActivity
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint
import javax.inject.Inject

internal class WalletFormNavigatorImpl @Inject constructor() : WalletFormNavigator {

    override fun newIntent(
        context: Context,
        agreementId: String,
        vehicleAdInfo: VehicleAdInfo,
        from: P2PVehicleEntryPoint,
    ): Intent {
        return Intent(context, WalletFormActivity::class.java).apply {
            putExtra(WalletFormNavigator.EXTRA_AGREEMENT_ID, agreementId)
            putExtra(WalletFormNavigator.EXTRA_VEHICLE_AD_INFO, vehicleAdInfo)
            // The cast picks the Parcelable overload of putExtra, so the entry point must be read
            // back as a Parcelable.
            putExtra(WalletFormNavigator.EXTRA_FROM, from as Parcelable)
        }
    }
}
