/*
 * Opens the parcel shipment confirmation activity for one purchase; the navigator builds the
 * intent from the purchase id and shipping type.
 */
package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.renleren.shipmentconfirmation.ParcelShipmentConfirmationPartNavigator
import javax.inject.Inject

/**
 * Generated equals and hashCode also compare the navigator, so two flows for the same purchase but
 * different navigators are unequal.
 */
data class ParcelShipmentConfirmationPartFlow @Inject constructor(
    val purchaseId: String,
    val shippingType: String,
    val parcelShipmentConfirmationPartNavigator: ParcelShipmentConfirmationPartNavigator
) : NavigationFlow(),
    NavigationFlowBehavior.ActivityBehavior {

    override fun startActivity(context: Context) {
        context.startActivity(
            parcelShipmentConfirmationPartNavigator.newIntent(
                context = context,
                purchaseId = purchaseId,
                shippingType = shippingType
            )
        )
    }
}
