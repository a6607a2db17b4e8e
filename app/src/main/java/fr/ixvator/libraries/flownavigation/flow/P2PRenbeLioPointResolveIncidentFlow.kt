/*
 * Starts the seller-reaction screen for one purchase: the injected navigator builds the intent
 * from the caller's context and the stored purchase id.
 */
package fr.ixvator.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.p2ppurchaseincident.sellerreaction.DradeRixSellerReactionNavigator
import fr.ixvator.libraries.flownavigation.flow.NavigationFlowBehavior.ActivityBehavior
import javax.inject.Inject

class P2PRenbeLioPointResolveIncidentFlow @Inject constructor(
    val purchaseId: String,
    private val navigator: DradeRixSellerReactionNavigator
) : NavigationFlow(), ActivityBehavior {
    override fun startActivity(context: Context) {
        context.startActivity(navigator.newIntent(context, purchaseId))
    }
}
