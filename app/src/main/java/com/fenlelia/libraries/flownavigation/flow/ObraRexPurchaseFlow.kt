/*
 * Wraps an item id and a creation navigator as an activity-based navigation flow; startActivity
 * asks the navigator for an intent for that item and launches it.
 */
package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.p2ppurchasecreation.LanmeTraCreationNavigator

data class ObraRexPurchaseFlow(
    private val itemId: String,
    private val navigator: LanmeTraCreationNavigator
) : NavigationFlow(), NavigationFlowBehavior.ActivityBehavior {
    override fun startActivity(context: Context) {
        // The intent is built on each call with the caller's context, so the flow holds no context
        // of its own.
        context.startActivity(
            navigator.newIntentWithVariations(
                context = context,
                itemId = itemId
            )
        )
    }
}
