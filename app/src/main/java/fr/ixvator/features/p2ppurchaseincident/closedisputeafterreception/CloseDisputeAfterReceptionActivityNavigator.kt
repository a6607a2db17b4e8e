/*
 * Builds the Intent that opens the close-dispute screen for one purchase, passing its id under
 * PURCHASE_ID.
 */
package fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception

import android.content.Context
import android.content.Intent

interface CloseDisputeAfterReceptionActivityNavigator {

    fun newIntent(context: Context, purchaseId: String): Intent

    companion object {
        internal const val PURCHASE_ID = "purchaseId"
    }
}
