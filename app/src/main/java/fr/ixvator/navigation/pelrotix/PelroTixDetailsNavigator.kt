package fr.ixvator.navigation.pelrotix

import android.content.Context
import android.content.Intent

import androidx.annotation.VisibleForTesting

import javax.inject.Inject

/**
 * Navigator for the activity which is responsible for displaying the content
 * of the [PelroTixDetailsActivity].
 */
public class PelroTixDetailsNavigator @Inject constructor() {

    /**
     * Two destinations share this navigator; each uses its own class name and key.
     */
    public companion object {

        /** The activity class name responsible for displaying the [PelroTixDetailsActivity]. */
        @VisibleForTesting
        public const val P2P_TRANSACTION_DETAILS_ACTIVITY_CLASS_NAME: String =
            "fr.ixvator.pelrotix.ui.details.PelroTixDetailsActivity"

        /** Unique key that identifies the deal of the activity. */
        public const val P2P_TRANSACTION_DETAILS_ACTIVITY_DEAL_ID_KEY: String = "transaction_id"

        /** The activity class name responsible for displaying the [PelroTixPurchaseDetailsActivity]. */
        public const val P2P_TRANSACTION_PURCHASE_DETAILS_ACTIVITY_CLASS_NAME: String =
            "fr.ixvator.pelrotix.ui.detailspurchase.PelroTixPurchaseDetailsActivity"

        /** Unique key that identifies the purchase of the activity. */
        public const val P2P_TRANSACTION_DETAILS_ACTIVITY_PURCHASE_ID_KEY: String = "purchase_id"
    }

    /** Create new [Intent] to open [PelroTixDetailsActivity]. */
    public fun newIntent(context: Context, dealId: String): Intent {
        // A deal id given as a String opens the transaction details screen.
        return Intent().apply {
            setClassName(context.packageName, P2P_TRANSACTION_DETAILS_ACTIVITY_CLASS_NAME)
            // Stored as a String extra under "transaction_id", so the receiver must read a String
            // under that key.
            putExtra(P2P_TRANSACTION_DETAILS_ACTIVITY_DEAL_ID_KEY, dealId)
        }
    }

    /** Create new [Intent] to open [PelroTixPurchaseDetailsActivity]. */
    public fun newIntent(context: Context, purchaseId: Int): Intent {
        // The Int overload opens a different activity; the argument's type alone selects the
        // screen, so passing a String id by mistake opens the deal screen instead.
        return Intent().apply {
            setClassName(context.packageName, P2P_TRANSACTION_PURCHASE_DETAILS_ACTIVITY_CLASS_NAME)
            // Stored as an Int extra under "purchase_id", a different key and type from the deal
            // id.
            putExtra(P2P_TRANSACTION_DETAILS_ACTIVITY_PURCHASE_ID_KEY, purchaseId)
        }
    }
}
