/*
 * Starts the intent the injected ParcelShipmentConfirmationIntentFactory builds from the purchase
 * id and shipping type; both strings are public, unlike the navigator.
 */
package app.flow4

import android.content.Context
import app.parcel.intent.ParcelShipmentConfirmationIntentFactory

data class ParcelShipmentConfirmationPartFlow(
    val purchaseId: String,
    val shippingType: String,
    private val parcelShipmentConfirmationPartNavigator: ParcelShipmentConfirmationIntentFactory,
) : NavigationFlow(), ActivityFlow {
    override fun launch(context: Context) {
        context.startActivity(
            parcelShipmentConfirmationPartNavigator.createIntent(
                context,
                purchaseId,
                shippingType,
            ),
        )
    }
}
