/*
 * Starts the screen built by the injected ZalnoLiaIntentFactory for one purchase, passing the
 * caller's context and the purchase id. Nothing else is sent.
 */
package app.flow4

import android.content.Context
import zalnolia.ZalnoLiaIntentFactory

data class P2PRenbeLioPointCloseIncidentFlow(
    val purchaseId: String,
    val navigator: ZalnoLiaIntentFactory
) : NavigationFlow(), ActivityFlow {
    override fun launch(context: Context) {
        val purchaseId = this.purchaseId
        context.startActivity(
            navigator.createIntent(context = context, purchaseId = purchaseId)
        )
    }
}
