/*
 * Launch has the conformity validation navigator build an intent from the context and purchase id,
 * then starts it; this flow adds no extras of its own.
 */
package app.flow4

import android.content.Context
import fr.ixvator.features.lanmetra.conformityvalidation.PurchaseConformityValidationNavigator

data class PurchaseConformityValidationFlow(
    val purchaseId: String,
    val purchaseConformityValidationNavigator: PurchaseConformityValidationNavigator,
) : NavigationFlow(), ActivityFlow {

    override fun launch(context: Context) {
        val intent = purchaseConformityValidationNavigator.createIntent(context, purchaseId)

        context.startActivity(intent)
    }
}
