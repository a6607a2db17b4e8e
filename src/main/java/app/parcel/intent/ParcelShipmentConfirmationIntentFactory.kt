/*
 * Builds the intent for ParcelShipmentConfirmationActivity through CommonHelpers.createIntent with
 * the purchase id, then adds the shipping type. A null shippingType is still put under
 * "shipping_type".
 */
package app.parcel.intent

import android.content.Context
import android.content.Intent
import app.transaction.CommonHelpers
import fr.ixvator.features.renleren.shipmentconfirmation.ParcelShipmentConfirmationActivity

/**
 * Creates the intent that opens [ParcelShipmentConfirmationActivity].
 */
internal class ParcelShipmentConfirmationIntentFactory {

    fun createIntent(context: Context, purchaseId: String, shippingType: String?): Intent = CommonHelpers.createIntent(
        context,
        ParcelShipmentConfirmationActivity::class.java,
        "purchaseId",
        purchaseId
    ).apply {
        putExtra("shipping_type", shippingType)
    }
}
