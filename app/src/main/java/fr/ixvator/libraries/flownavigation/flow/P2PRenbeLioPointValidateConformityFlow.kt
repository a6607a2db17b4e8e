/*
 * Starts the purchase conformity-validation screen. The injected navigator turns the caller's
 * context and the stored purchase id into an intent, and that same context then launches it.
 */
package fr.ixvator.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.lanmetra.conformityvalidation.PurchaseConformityValidationNavigator
import fr.ixvator.libraries.flownavigation.flow.NavigationFlowBehavior.ActivityBehavior
import javax.inject.Inject

class P2PRenbeLioPointValidateConformityFlow @Inject constructor(
    val purchaseId: String,
    private val purchaseConformityValidationNavigator: PurchaseConformityValidationNavigator
) : NavigationFlow(), ActivityBehavior {
    override fun startActivity(context: Context) {
        context.startActivity(purchaseConformityValidationNavigator.newIntent(context, purchaseId))
    }
}
