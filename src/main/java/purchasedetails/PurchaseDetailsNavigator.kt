/*
 * Builds the Intent that opens the purchase details activity through CommonHelpers.createIntent,
 * passing the given purchase id under the private key below.
 */
package purchasedetails

import android.content.Context
import android.content.Intent
import app.transaction.CommonHelpers
import fr.ixvator.features.pelrotix.ui.detailspurchase.PelroTixPurchaseDetailsComposeActivity

class PurchaseDetailsNavigator {

    fun createIntent(
        context: Context,
        purchaseId: String
    ): Intent = CommonHelpers.createIntent(
        context,
        PelroTixPurchaseDetailsComposeActivity::class.java,
        PURCHASE_ID_KEY,
        purchaseId
    )

    private companion object {
        // The opened screen has to read the id under this same key.
        const val PURCHASE_ID_KEY = "purchase_id"
    }
}
