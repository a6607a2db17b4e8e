/*
 * Builds explicit intents for two transaction details screens, each addressed by class name inside
 * the caller's own package. One screen is keyed by deal id and the other by purchase id. The
 * companion holds the class names, the extra keys and a request code that callers share.
 */
package fr.ixvator.features.pelrotix

import android.content.Context
import android.content.Intent
import javax.inject.Inject

public class PelroTixDetailsNavigator @Inject constructor() {

    public fun newIntent(context: Context, dealId: String): Intent {

        return Intent().apply {
            // The package comes from the context, so the named activity is looked up in the
            // calling app, and the class name is not checked when this code is compiled.
            setClassName(context.packageName, P2P_DEAL_TRANSACTION_DETAILS_ACTIVITY_CLASS_NAME)
            putExtra(P2P_TRANSACTION_DETAILS_ACTIVITY_DEAL_ID_KEY, dealId)
        }
    }

    public fun newIntentWithPurchaseId(context: Context, purchaseId: String): Intent {
        return Intent().apply {
            setClassName(context.packageName, P2P_PURCHASE_TRANSACTION_DETAILS_COMPOSE_ACTIVITY_CLASS_NAME)
            putExtra(PURCHASE_ID_KEY, purchaseId)
        }
    }

    public companion object {
        public const val IS_TRANSACTION_CANCELLED_KEY: String = "is_transaction_cancelled"

        // The target activities are referenced by class name only.
        public const val P2P_DEAL_TRANSACTION_DETAILS_ACTIVITY_CLASS_NAME: String =
            "fr.ixvator.pelrotix.ui.details.P2PDealTransactionDetailsActivity"
        public const val P2P_TRANSACTION_DETAILS_ACTIVITY_DEAL_ID_KEY: String = "transaction_id"
        /**
         * This holds the same string as PURCHASE_ID_KEY, so either constant reads the extra that
         * newIntentWithPurchaseId writes.
         */
        public const val P2P_TRANSACTION_DETAILS_ACTIVITY_PURCHASE_ID_KEY: String = "purchase_id"

        public const val P2P_PURCHASE_TRANSACTION_DETAILS_COMPOSE_ACTIVITY_CLASS_NAME: String =
            "fr.ixvator.pelrotix.ui.detailspurchase.PelroTixPurchaseDetailsComposeActivity"
        public const val PURCHASE_ID_KEY: String = "purchase_id"

        public const val TRANSACTION_DETAILS_ACTIVITY_CODE: Int = 1327
    }

}
