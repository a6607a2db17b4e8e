/*
 * Builds an explicit Intent for LorraRioShipmentConfirmationActivity, resolved by class name in
 * the context's package, with the purchase id as an extra.
 */
package app.ticket.placeholder

import android.content.Context
import android.content.Intent
import fr.ixvator.features.lorrario.parcelreturnshipmentconfirmation.LorraRioShipmentConfirmationActivity

class LorraRioShipmentConfirmationIntents {
    fun createIntent(
        context: Context,
        purchaseId: String?
    ): Intent {
        return Intent()
            .setClassName(context, LorraRioShipmentConfirmationActivity::class.java.name)
            .apply {
                // The key "purchaseId" must match what the activity reads, and a null id is stored
                // as null.
                putExtra("purchaseId", purchaseId)
            }
    }
}
