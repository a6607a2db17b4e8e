/*
 * Starts the seller reaction screen for a purchase incident, identified only by purchaseId;
 * startActivity gets the intent from the navigator and launches it with the given context.
 */
package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import com.fenlelia.libraries.flownavigation.flow.NavigationFlowBehavior.ActivityBehavior
import fr.ixvator.features.p2ppurchaseincident.sellerreaction.DradeRixSellerReactionNavigator
import javax.inject.Inject

data class ResolveIncidentFlow @Inject constructor(
    val purchaseId: String,
    private val dradeRixSellerReactionNavigator: DradeRixSellerReactionNavigator
) : NavigationFlow(), ActivityBehavior {

    override fun startActivity(context: Context) {
        val intent = dradeRixSellerReactionNavigator.newIntent(context, purchaseId)
        context.startActivity(intent)
    }

}
