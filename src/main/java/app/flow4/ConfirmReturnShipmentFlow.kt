/*
 * Launch passes the context and purchase id to the injected shipment confirmation navigator, then
 * starts whatever intent it returns as an activity.
 */
package app.flow4

import android.content.Context
import app.ticket.placeholder.LorraRioShipmentConfirmationIntents

data class ConfirmReturnShipmentFlow(
    val purchaseId: String,
    val navigator: LorraRioShipmentConfirmationIntents,
) : NavigationFlow(), ActivityFlow {

    override fun launch(context: Context) {
        val intent = navigator.createIntent(context, purchaseId)

        context.startActivity(intent)
    }
}
