/*
 * Fills a lazy-list slot with the buyer section when switchingField0 is 0, or with the order
 * summary for any other value. Both branches get the same TransactionPurchaseDetails. No callbacks
 * are built; each branch only checks the changed flags and then either draws or calls X().
 */
package purchasedetails.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.foundation.lazy.LazyItemScope
import purchasedetails.components.showBuyerSection
import purchasedetails.components.showOrderSummary
import app.delivery6.TransactionPurchaseDetails

class PurchaseDetailsFooterLambda(
    val state: TransactionPurchaseDetails,
    val switchingField0: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        items: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        when (switchingField0) {
            0 -> {
                // Gives false for changed 16 and 18, and true for 0 or 17. The result goes to U
                // together with bit 0 of changed, and that decides between drawing and X().
                val parametersChanged = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, parametersChanged)) {
                    showBuyerSection(state, null, composerImpl, 0)
                } else {
                    composerImpl.X()
                }
            }

            else -> {
                val parametersChanged = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, parametersChanged)) {
                    showOrderSummary(state, null, composerImpl, 0)
                } else {
                    composerImpl.X()
                }
            }
        }
    }

}
