/*
 * Launch asks the DradeRix intent factory for the seller reaction intent for the purchase and
 * starts it as an activity.
 */
package app.flow4

import android.content.Context
import app.payment7.DradeRixIntentFactory

data class ResolveIncidentFlow(
    val purchaseId: String,
    val dradeRixSellerReactionNavigator: DradeRixIntentFactory,
) : NavigationFlow(), ActivityFlow {

    override fun launch(context: Context) {
        // The arguments are named, so their order here need not match the declaration.
        val intent = dradeRixSellerReactionNavigator.sellerReactionIntent(
            purchaseId = purchaseId,
            context = context
        )

        context.startActivity(intent)
    }
}
