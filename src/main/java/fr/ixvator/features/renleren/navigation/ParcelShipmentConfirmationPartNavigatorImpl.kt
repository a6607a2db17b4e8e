/*
 * Builds the Intent for ParcelShipmentConfirmationActivity with the purchase id and shipping type.
 * The companion's keys are also reused as fragment argument keys by the two pro modal navigators,
 * so changing them also changes what those fragments receive.
 */
package fr.ixvator.features.renleren.navigation

import android.content.Context
import android.content.Intent
import fr.ixvator.features.renleren.shipmentconfirmation.ParcelShipmentConfirmationActivity
import fr.ixvator.features.renleren.shipmentconfirmation.ParcelShipmentConfirmationPartNavigator
import javax.inject.Inject

internal class ParcelShipmentConfirmationPartNavigatorImpl @Inject constructor() : ParcelShipmentConfirmationPartNavigator {
    override fun newIntent(context: Context, purchaseId: String, shippingType: String): Intent {
        // The Intent(Context, Class) constructor targets the activity directly, whereas
        // FenveTraNavigatorImpl sets the class by name.
        return Intent(context, ParcelShipmentConfirmationActivity::class.java).apply {
            putExtra(PURCHASE_ID, purchaseId)
            putExtra(SHIPPING_TYPE, shippingType)
        }
    }

    /**
     * Kept public as constants so other navigators can reference these keys instead of repeating
     * literals.
     */
    companion object {
        // Intent extra keys
        const val PURCHASE_ID = "purchaseId"
        /**
         * Snake case, unlike FenveTraNavigatorImpl.SHIPPING_TYPE ("shippingType"); the two
         * keys are not interchangeable.
         */
        const val SHIPPING_TYPE = "shipping_type"
    }
}
