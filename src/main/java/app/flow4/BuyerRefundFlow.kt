/*
 * Builds an explicit intent for LanmeTraIncidentBuyerRefundActivity, attaches the purchase id
 * under the "purchase_id_arg" extra key, and starts it from whatever context the caller passes to
 * launch.
 */
package app.flow4

import android.content.Context
import android.content.Intent
import app.draderix.PartNavigatorFactory
import fr.ixvator.features.p2ppurchaseincident.elronix.LanmeTraIncidentBuyerRefundActivity

/**
 * Launches the buyer refund request flow
 *
 * @param purchaseId ID of the purchase
 */
data class BuyerRefundFlow(
    private val purchaseId: String,
    private val navigator: PartNavigatorFactory,
) : NavigationFlow(), ActivityFlow {
    override fun launch(context: Context) {
        context.startActivity(
            Intent(context, LanmeTraIncidentBuyerRefundActivity::class.java)
                .putExtra("purchase_id_arg", purchaseId)
        )
    }
}
