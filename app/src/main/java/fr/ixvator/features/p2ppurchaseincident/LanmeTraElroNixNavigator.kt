/*
 * Builds an explicit Intent for the purchase incident seller reaction screen, naming the activity
 * by a class-name string in the app's own package and passing the purchase id as an extra.
 */
package fr.ixvator.features.p2ppurchaseincident

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import javax.inject.Inject

class LanmeTraElroNixNavigator @Inject constructor() {

    fun newIntent(context: Context, purchaseId: String) = Intent().apply {
        setClassName(
            context.packageName,
            P2P_PURCHASE_INCIDENT_SELLER_REACTION_ACTIVITY_CLASS_NAME
        )
        putExtra(PURCHASE_ID, purchaseId)
    }

    companion object {
        const val NAVIGATE_TO_MESSAGING_KEY = "navigate_to_messaging_key"
        /**
         * This key is spelled "purchaseId", unlike the "purchase_id" key of the conformity
         * navigator, so the receiving screen must read this exact string.
         */
        const val PURCHASE_ID = "purchaseId"

        @VisibleForTesting
        const val P2P_PURCHASE_INCIDENT_SELLER_REACTION_ACTIVITY_CLASS_NAME =
            "fr.ixvator.features.p2ppurchaseincident.elronix" +
                ".LanmeTraIncidentSellerReactionActivity"
    }
}
