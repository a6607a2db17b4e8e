/*
 * Builds the intent that opens RefundActivity, packing the agreement id and warranty flag as
 * extras. RefundViewModel reads these keys back from its SavedStateHandle, so both sides must keep
 * the same constant strings. The empty @Inject constructor lets Dagger create it.
 */
package fr.ixvator.features.dorvovel.navigation

import android.content.Context
import android.content.Intent
import fr.ixvator.features.dorvovel.P2PDorvoVelNavigator
import fr.ixvator.features.dorvovel.ui.RefundActivity
import javax.inject.Inject

class P2PDorvoVelNavigatorImpl @Inject constructor() : P2PDorvoVelNavigator {
    override fun newIntent(context: Context, agreementId: String, isWarrantyRefund: Boolean): Intent {
        return Intent(context, RefundActivity::class.java).apply {
            putExtra(EXTRA_AGREEMENT_ID, agreementId)
            putExtra(EXTRA_IS_WARRANTY_REFUND, isWarrantyRefund)
        }
    }

    companion object {
        const val EXTRA_AGREEMENT_ID = "extra:agreement_id"
        const val EXTRA_IS_WARRANTY_REFUND = "extra:is_warranty_refund"
    }
}
