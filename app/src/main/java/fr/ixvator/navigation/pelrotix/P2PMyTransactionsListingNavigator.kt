/*
 * Builds an explicit Intent for the transactions listing activity, naming it by class name within
 * the caller's own package.
 */
package fr.ixvator.navigation.pelrotix

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import javax.inject.Inject

class P2PMyTransactionsListingNavigator @Inject constructor() {

    fun newIntent(context: Context): Intent {
        val className = P2P_MY_TRANSACTION_LISTING_ACTIVITY_CLASS_NAME
        // setClassName only records the component, and nothing is resolved until the intent is
        // started.
        return Intent().setClassName(context.packageName, className)
    }

    companion object {
        @VisibleForTesting
        const val P2P_MY_TRANSACTION_LISTING_ACTIVITY_CLASS_NAME = "fr.ixvator.pelrotix.ui.listing.P2PMyTransactionsListingActivity"
    }
}
