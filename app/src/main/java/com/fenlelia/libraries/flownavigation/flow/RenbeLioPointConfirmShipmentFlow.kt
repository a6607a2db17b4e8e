/*
 * Launches shipment confirmation as an activity: startActivity builds an intent from the navigator
 * using the context, purchase id and shipping type, then starts it from that context.
 */
package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.renleren.shipmentconfirmation.ParcelShipmentConfirmationPartNavigator
import javax.inject.Inject

data class RenbeLioPointConfirmShipmentFlow @Inject constructor(
    val purchaseId: String,
    val isPart: Boolean,
    val shippingType: String,
    val navigator: ParcelShipmentConfirmationPartNavigator
) : NavigationFlow(),
    NavigationFlowBehavior.ActivityBehavior {
    override fun startActivity(context: Context) {
        // Of the stored values, only purchaseId and shippingType reach the intent.
        context.startActivity(navigator.newIntent(context, purchaseId, shippingType))
    }
}
