/*
 * Launches the purchase conformity validation screen: startActivity asks the navigator for an
 * intent built from the context and purchaseId, then starts it on that same context.
 */
package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import com.fenlelia.libraries.flownavigation.flow.NavigationFlowBehavior.ActivityBehavior
import fr.ixvator.features.lanmetra.conformityvalidation.PurchaseConformityValidationNavigator
import javax.inject.Inject

data class PurchaseConformityValidationFlow @Inject constructor(
    val purchaseId: String,
    private val purchaseConformityValidationNavigator: PurchaseConformityValidationNavigator
) : NavigationFlow(), ActivityBehavior {

    /**
     * Nothing is cached, so each call builds a fresh intent.
     */
    override fun startActivity(context: Context) {
        val intent = purchaseConformityValidationNavigator.newIntent(context, purchaseId)
        context.startActivity(intent)
    }
}
