/*
 * Opens the close-dispute-after-reception screen for one purchase: the navigator builds an intent
 * from the caller's context and purchaseId, and startActivity launches it at once.
 */
package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import com.fenlelia.libraries.flownavigation.flow.NavigationFlowBehavior.ActivityBehavior
import fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception.CloseDisputeAfterReceptionActivityNavigator
import javax.inject.Inject

/**
 * As a data class, two instances are equal when both purchaseId and the navigator are equal.
 */
data class DradeRixCloseDisputeAfterReceptionFlow @Inject constructor(
    val purchaseId: String,
    private val closeDisputeAfterReceptionActivityNavigator: CloseDisputeAfterReceptionActivityNavigator
) : NavigationFlow(), ActivityBehavior {

    override fun startActivity(context: Context) {
        val intent = closeDisputeAfterReceptionActivityNavigator.newIntent(context, purchaseId)
        context.startActivity(intent)
    }
}
