/*
 * Launch builds an explicit intent to P2PDealTransactionDetailsActivity, puts the deal id on it,
 * and starts it.
 */
package app.flow4

import android.content.Context
import android.content.Intent
import fr.ixvator.features.pelrotix.ui.details.P2PDealTransactionDetailsActivity
import purchasedetails.PurchaseDetailsNavigator

data class TransactionDetailsFlow(
    val dealId: String,
    val navigator: PurchaseDetailsNavigator,
) : NavigationFlow(), ActivityFlow {

    override fun launch(context: Context) {
        val intent = Intent(
            context,
            P2PDealTransactionDetailsActivity::class.java
        )
        // The deal id travels under the key "transaction_id", so the property name and the extra
        // key differ.
        intent.putExtra("transaction_id", dealId)

        context.startActivity(intent)
    }
}
