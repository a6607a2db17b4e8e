/*
 * Builds an explicit Intent for WarrantySubscriptionFormActivity holding the agreement, its id and
 * the transfer amount as extras under WarrantySubscriptionFormNavigator's keys.
 */
package fr.ixvator.features.vehiclewarranty.navigation

import android.content.Context
import android.content.Intent
import fr.ixvator.core.Price
import fr.ixvator.features.vehiclewarranty.WarrantySubscriptionFormNavigator
import fr.ixvator.features.vehiclewarranty.ui.subscription.form.WarrantySubscriptionFormActivity
import fr.ixvator.core.p2pvehicle.Agreement
import javax.inject.Inject

class WarrantySubscriptionFormNavigatorImpl @Inject constructor() : WarrantySubscriptionFormNavigator {
    override fun newIntent(
        context: Context,
        agreement: Agreement?,
        agreementId: String,
        transferAmount: Price?
    ): Intent = Intent(context, WarrantySubscriptionFormActivity::class.java).apply {
        // A null agreement is still written, so the key exists with a null value.
        putExtra(WarrantySubscriptionFormNavigator.ARG_AGREEMENT, agreement)
        // agreementId is non-null, so this extra always holds a string.
        putExtra(WarrantySubscriptionFormNavigator.ARG_AGREEMENT_ID, agreementId)
        // Like agreement, a null transferAmount leaves the key present with a null value.
        putExtra(WarrantySubscriptionFormNavigator.ARG_TRANSFER_AMOUNT, transferAmount)
    }
}
