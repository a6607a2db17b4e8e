package fr.ixvator.features.p2pf2fsellertransactioncancellation

import android.content.Context
import android.content.Intent

/**
 * Contract to give information about:
 * - intent
 */
interface SellerTransactionCancellationNavigator {
    /**
     * Method to get the intent to navigate to the [SellerTransactionCancellationActivity]
     *
     * @param context. The [Context] used to create the intent
     * @param purchaseId. The purchase id needed to navigate to the screen
     * @param isSeller. Flag indicating whether the user is the seller
     *
     * @return [Intent] to start the activity
     */
    fun newIntent(context: Context, purchaseId: String, isSeller: Boolean, deliveryMethod: String?): Intent
}
