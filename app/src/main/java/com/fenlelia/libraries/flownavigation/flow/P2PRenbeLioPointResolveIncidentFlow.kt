/*
 * Starts an activity for one purchase: startActivity asks navigator for an intent built from the
 * caller's context and purchaseId, then launches that intent with the same context.
 */
package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.p2ppurchaseincident.sellerreaction.DradeRixSellerReactionNavigator
import javax.inject.Inject

class P2PRenbeLioPointResolveIncidentFlow @Inject constructor(
    val purchaseId: String,
    private val navigator: DradeRixSellerReactionNavigator
) : NavigationFlow(), NavigationFlowBehavior.ActivityBehavior {
    override fun startActivity(context: Context) {
        context.startActivity(
            navigator.newIntent(context = context, purchaseId = purchaseId)
        )
    }
}
