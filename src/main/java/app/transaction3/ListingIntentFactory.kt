/*
 * Builds an explicit intent for P2PMyTransactionsListingActivity whose "default_list_type_key"
 * extra holds the type name of TransactionType.PURCHASE.
 */
package app.transaction3

import android.content.Context
import android.content.Intent
import app.transactions.TransactionType
import fr.ixvator.features.pelrotix.ui.listing.P2PMyTransactionsListingActivity

class ListingIntentFactory {
    fun createIntent(context: Context): Intent {
        val listType = TransactionType.PURCHASE.getTypeName()
        val intent = Intent(context, P2PMyTransactionsListingActivity::class.java)
        intent.putExtra("default_list_type_key", listType)
        return intent
    }
}
