/*
 * Builds the Intent that opens CancellationReasonsActivity, carrying the purchase identifier as a
 * string extra.
 */
package fr.ixvator.features.p2pcancellationreason.navigatorimpl

import android.content.Context
import android.content.Intent
import fr.ixvator.features.p2pcancellationreason.CancellationReasonsActivity
import fr.ixvator.features.p2pcancellationreason.P2PCancellationReasonNavigator
import javax.inject.Inject

class P2PCancellationReasonNavigatorImpl @Inject constructor() : P2PCancellationReasonNavigator {

    /**
     * Only creates and returns the Intent; the caller still has to start it, since nothing here
     * launches the activity.
     */
    override fun showCancellationReasonActivity(context: Context, purchaseId: String): Intent = Intent(
        context,
        CancellationReasonsActivity::class.java
    ).apply {
        putExtra(
            PURCHASE_ID,
            purchaseId
        )
    }

    companion object {
        /**
         * Extra key for the purchase id; any code reading the Intent has to use this same key to
         * get the value back.
         */
        const val PURCHASE_ID = "purchase_id"
    }
}
