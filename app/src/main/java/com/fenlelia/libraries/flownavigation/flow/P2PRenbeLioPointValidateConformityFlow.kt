/*
 * Launches an activity for one purchase: startActivity gets an intent for the stored purchaseId
 * from purchaseConformityValidationNavigator and starts it from the caller's context.
 */
package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.lanmetra.conformityvalidation.PurchaseConformityValidationNavigator
import javax.inject.Inject

class P2PRenbeLioPointValidateConformityFlow @Inject constructor(
    val purchaseId: String,
    private val purchaseConformityValidationNavigator: PurchaseConformityValidationNavigator
) : NavigationFlow(), NavigationFlowBehavior.ActivityBehavior {
    /**
     * The same context both builds the intent and starts it.
     */
    override fun startActivity(context: Context) {
        context.startActivity(
            purchaseConformityValidationNavigator.newIntent(
                context = context,
                purchaseId = purchaseId
            )
        )
    }
}
