/*
 * Builds the explicit Intent that starts WalletIbanActivity, carrying the Agreement and entry
 * point under the keys WalletIbanNavigator declares.
 */
package fr.ixvator.features.ralrono.navigation

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import fr.ixvator.features.ralrono.WalletIbanNavigator
import fr.ixvator.features.ralrono.ui.iban.WalletIbanActivity
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint
import javax.inject.Inject

internal class WalletIbanNavigatorImpl @Inject constructor() : WalletIbanNavigator {

    override fun newIntent(context: Context, agreement: Agreement, from: P2PVehicleEntryPoint): Intent {
        // putExtra returns the same Intent, so the calls chain; the cast picks the Parcelable
        // overload, so the entry point is read back as a Parcelable.
        return Intent(context, WalletIbanActivity::class.java)
            .putExtra(WalletIbanNavigator.EXTRA_AGREEMENT_KEY, agreement)
            .putExtra(WalletIbanNavigator.EXTRA_FROM, from as Parcelable)
    }
}
