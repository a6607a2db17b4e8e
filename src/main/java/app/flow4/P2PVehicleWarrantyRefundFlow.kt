/*
 * Builds a RefundActivity intent through the createIntent helper keyed "extra:agreement_id", adds
 * "extra:is_warranty_refund" as true, and starts it from the context passed to launch.
 */
package app.flow4

import android.content.Context
import app.transaction.createIntent
import app.dorvovel.RefundIntentFactory
import fr.ixvator.features.dorvovel.ui.RefundActivity

/**
 * Launches the warranty refund screen
 *
 * @param agreementId ID of the agreement
 */
data class P2PVehicleWarrantyRefundFlow(
    private val agreementId: String,
    private val refundNavigator: RefundIntentFactory,
) : NavigationFlow(), ActivityFlow {
    override fun launch(context: Context) {
        val intent = context.createIntent(RefundActivity::class.java, "extra:agreement_id", agreementId)
        intent.putExtra("extra:is_warranty_refund", true)
        context.startActivity(intent)
    }
}
