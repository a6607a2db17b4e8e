/*
 * Builds an Intent that starts WarrantySubscriptionFormActivity, passing the agreement, its id and
 * an optional transfer amount as extras.
 */
package app.utils

import android.content.Context
import android.content.Intent
import fr.ixvator.core.Price
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.features.vehiclewarranty.ui.subscription.form.WarrantySubscriptionFormActivity

class WarrantySubscriptionIntents {

    fun createIntent(
        context: Context,
        agreement: Agreement?,
        agreementId: String,
        transferAmount: Price?
    ) = Intent(context, WarrantySubscriptionFormActivity::class.java).apply {
        // Agreement and amount may be null, in which case a null extra is stored under their keys.
        putExtra("arg:agreement", agreement)
        putExtra("arg:agreement_id", agreementId)
        putExtra("arg:transfer_amount", transferAmount)
    }
}
