/*
 * Opens a vehicle transfer screen for an agreement, choosing the activity at launch time from
 * OtpForTransferFlag.
 */
package app.flow4

import android.content.Context
import android.content.Intent
import app.featureflags.OtpForTransferFlag
import app.cyvaza.VehicleTransferNavigator
import fr.ixvator.features.cyvaza.ui.transfer.VehicleTransferActivity
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationActivity

data class P2PVehicleTransferFlow(
    val agreementId: String,
    val navigator: VehicleTransferNavigator
) : NavigationFlow(), ActivityFlow {
    override fun launch(context: Context) {
        val intent = Intent(
            context,
            if (OtpForTransferFlag.isEnabled()) {
                VehicleTransferActivity::class.java
            } else {
                TransferNegotiationActivity::class.java
            }
        )
        intent.putExtra("extra:agreement_id", agreementId)
        context.startActivity(intent)
    }
}
