/*
 * Launch has the purchase details navigator build an intent from the context and purchase id,
 * passed by name, and starts it as an activity.
 */
package app.flow4

import android.content.Context
import purchasedetails.PurchaseDetailsNavigator

data class TransactionDetailsPartFlow(
    val purchaseId: String,
    val navigator: PurchaseDetailsNavigator,
) : NavigationFlow(), ActivityFlow {

    override fun launch(context: Context) {
        val intent = navigator.createIntent(
            context = context,
            purchaseId = purchaseId
        )

        context.startActivity(intent)
    }
}
