/*
 * Builds an explicit Intent for DradeRixCloseDisputeAfterReceptionActivity and stores the purchase
 * id under the key defined in the navigator interface's companion, so sender and receiver share
 * one constant.
 */
package fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception

import android.content.Context
import android.content.Intent
import javax.inject.Inject

class CloseDisputeAfterReceptionActivityNavigatorImpl @Inject constructor() : CloseDisputeAfterReceptionActivityNavigator {

    override fun newIntent(context: Context, purchaseId: String): Intent =
        Intent(context, DradeRixCloseDisputeAfterReceptionActivity::class.java).apply {
            putExtra(
                CloseDisputeAfterReceptionActivityNavigator.PURCHASE_ID,
                purchaseId,
            )
        }
}
