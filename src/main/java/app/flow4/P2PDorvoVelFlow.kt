/*
 * Opens RefundActivity for one agreement through CommonHelpers, which builds the intent with the
 * agreement id extra.
 */
package app.flow4

import android.content.Context
import app.transaction.CommonHelpers
import app.dorvovel.RefundNavigator
import fr.ixvator.features.dorvovel.ui.RefundActivity

data class P2PDorvoVelFlow(
    val agreementId: String,
    val refundNavigator: RefundNavigator
) : NavigationFlow(), ActivityFlow {
    override fun launch(context: Context) {
        val intent = CommonHelpers.createIntent(context, RefundActivity::class.java, "extra:agreement_id", agreementId)
        // Marks this as a normal refund, not a warranty refund.
        intent.putExtra("extra:is_warranty_refund", false)
        context.startActivity(intent)
    }
}
