/*
 * Starts the intent LorraRioFormIntents builds from the shipping type and purchase id; both are
 * strings, so the compiler does not check their positional order.
 */
package app.flow4

import android.content.Context
import app.ticket.placeholder.LorraRioFormIntents

data class RenbeLioPointLorraRioFlow(
    private val shippingType: String,
    private val purchaseId: String,
    private val navigator: LorraRioFormIntents,
) : NavigationFlow(), ActivityFlow {
    override fun launch(context: Context) {
        context.startActivity(
            navigator.createIntent(
                context,
                shippingType,
                purchaseId,
            ),
        )
    }
}
