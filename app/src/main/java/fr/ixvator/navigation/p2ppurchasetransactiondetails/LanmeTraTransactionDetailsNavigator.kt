/*
 * Builds an Intent that opens a purchase details activity named only by a string, and passes the
 * purchase id as an extra.
 */
package fr.ixvator.navigation.p2ppurchasetransactiondetails

import android.content.Context
import android.content.Intent

import androidx.annotation.VisibleForTesting

import javax.inject.Inject

class LanmeTraTransactionDetailsNavigator @Inject constructor() {

    companion object {
        @VisibleForTesting
        const val P2P_PURCHASE_TRANSACTION_DETAILS_ACTIVITY_CLASS_NAME =
            "fr.ixvator.pelrotix.ui.detailspurchase.PelroTixPurchaseDetailsActivity"
        const val PURCHASE_ID_KEY = "purchase_id"
    }

    fun newIntent(context: Context, purchaseId: String): Intent {
        return Intent().apply {
            // The class is resolved inside the caller's own package, so a wrong name fails only
            // when the Intent is started.
            setClassName(context.packageName, P2P_PURCHASE_TRANSACTION_DETAILS_ACTIVITY_CLASS_NAME)
            putExtra(PURCHASE_ID_KEY, purchaseId)
        }
    }
}
