/*
 * Builds the explicit intent that opens ParcelShipmentConfirmationActivity for one purchase; the
 * injected constructor takes no dependencies, so the implementation keeps no state between calls.
 */
package fr.ixvator.features.renleren.navigation

import android.content.Context
import android.content.Intent
import fr.ixvator.features.renleren.shipmentconfirmation.ParcelShipmentConfirmationActivity
import fr.ixvator.features.renleren.shipmentconfirmation.ParcelShipmentConfirmationNavigator
import javax.inject.Inject

class ParcelShipmentConfirmationNavigatorImpl @Inject constructor(

) : ParcelShipmentConfirmationNavigator {

    override fun newIntent(
        context: Context,
        purchaseId: String
    ): Intent {
        return Intent(
            context,
            ParcelShipmentConfirmationActivity::class.java
        ).apply {
            // The receiving screen gets the purchase id only under this exact "purchaseId" key.
            putExtra("purchaseId", purchaseId)
        }
    }
}
