/*
 * Turns an agreement, entry point and ad info into an explicit intent for QualadexActivity,
 * storing each under the QualadexNavigator keys for the activity to read from its extras; nothing
 * here starts the activity, the caller does.
 */
package fr.ixvator.features.vehicleavailability.navigation

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import fr.ixvator.features.vehicleavailability.QualadexNavigator
import fr.ixvator.features.vehicleavailability.ui.qualadex.QualadexActivity
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint
import javax.inject.Inject

/**
 * Each call creates a new explicit intent that targets QualadexActivity.
 */
internal class QualadexNavigatorImpl
@Inject
constructor() : QualadexNavigator {

    override fun newIntent(
        context: Context,
        agreement: Agreement,
        from: P2PVehicleEntryPoint,
        adInfo: VehicleAdInfo
    ): Intent = Intent(context, QualadexActivity::class.java).apply {
        putExtra(QualadexNavigator.EXTRA_AGREEMENT, agreement)
        // The cast selects the Parcelable overload of putExtra and throws ClassCastException if
        // the entry point type is not Parcelable.
        putExtra(QualadexNavigator.EXTRA_FROM, from as Parcelable)
        putExtra(QualadexNavigator.EXTRA_AD_INFO, adInfo)
    }
}
