/*
 * Starts the intent OblaRexIntents builds from the purchase id, shipping type and seller type, all
 * strings passed by position.
 */
package app.flow4

import android.content.Context
import app.results.OblaRexIntents

data class OblaRexPartFlow(
    private val purchaseId: String,
    private val shippingType: String,
    private val sellerType: String,
    private val oblaRexNavigator: OblaRexIntents,
) : NavigationFlow(), ActivityFlow {
    override fun launch(context: Context) {
        // Both flags are fixed to false here, whatever the stored shipping or seller type.
        context.startActivity(
            oblaRexNavigator.createIntent(
                context,
                purchaseId,
                shippingType,
                sellerType,
                exchangePoint = false,
                isCarrierPointless = false,
            ),
        )
    }
}
