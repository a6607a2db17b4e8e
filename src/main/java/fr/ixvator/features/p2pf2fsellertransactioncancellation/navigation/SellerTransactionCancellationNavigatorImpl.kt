/*
 * Builds the explicit Intent that opens SellerTransactionCancellationActivity, carrying the
 * purchase id, seller flag and optional delivery method as extras under keys defined in
 * CancelPurchaseViewModel's companion.
 */
package fr.ixvator.features.p2pf2fsellertransactioncancellation.navigation

import android.content.Context
import android.content.Intent
import fr.ixvator.features.p2pf2fsellertransactioncancellation.CancelPurchaseViewModel.Companion.DELIVERY_METHOD
import fr.ixvator.features.p2pf2fsellertransactioncancellation.CancelPurchaseViewModel.Companion.IS_SELLER
import fr.ixvator.features.p2pf2fsellertransactioncancellation.CancelPurchaseViewModel.Companion.PURCHASE_ID_KEY
import fr.ixvator.features.p2pf2fsellertransactioncancellation.SellerTransactionCancellationActivity
import fr.ixvator.features.p2pf2fsellertransactioncancellation.SellerTransactionCancellationNavigator
import javax.inject.Inject

/**
 * Implementation of [SellerTransactionCancellationNavigator] to gives access to:
 * - intent
 */
internal class SellerTransactionCancellationNavigatorImpl @Inject constructor() : SellerTransactionCancellationNavigator {

    /**
     * Has no dependencies, so the module's binding can construct it directly.
     */
    override fun newIntent(context: Context, purchaseId: String, isSeller: Boolean, deliveryMethod: String?): Intent {
        val intent = Intent(context, SellerTransactionCancellationActivity::class.java)
            .apply {
                putExtra(PURCHASE_ID_KEY, purchaseId)
                putExtra(IS_SELLER, isSeller)
                // A null deliveryMethod is still stored, so reading this String extra yields null
                // rather than a default.
                putExtra(DELIVERY_METHOD, deliveryMethod)
            }
        return intent
    }
}
