/*
 * Starts the pro order details screen for one order; OrderDetailsIntentFactory builds the intent
 * from an OrderDetailsArgs.ById wrapping the stored order id.
 */
package app.flow4

import android.content.Context
import fr.ixvator.features.proorderdetails.OrderDetailsArgs
import orderdetails.OrderDetailsIntentFactory

data class ProOrderDetailsFlow(
    private val orderId: String,
    private val navigator: OrderDetailsIntentFactory,
) : NavigationFlow(), ActivityFlow {
    override fun launch(context: Context) {
        context.startActivity(
            navigator.createIntent(
                context,
                OrderDetailsArgs.ById(orderId),
            ),
        )
    }
}
