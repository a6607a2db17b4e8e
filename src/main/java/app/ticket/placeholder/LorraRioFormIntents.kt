/*
 * Builds an explicit Intent that opens LorraRioFormActivity, with the shipping type and purchase
 * id as string extras.
 */
package app.ticket.placeholder

import android.content.Context
import android.content.Intent
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormActivity

class LorraRioFormIntents {
    fun createIntent(
        context: Context,
        shippingType: String?,
        purchaseId: String?
    ): Intent {
        return Intent()
            .setClassName(context, LorraRioFormActivity::class.java.name)
            .apply {
                // Null values are still stored under these keys, and the activity must read them
                // by these exact names.
                putExtra("shippingType", shippingType)
                putExtra("purchaseId", purchaseId)
            }
    }
}
