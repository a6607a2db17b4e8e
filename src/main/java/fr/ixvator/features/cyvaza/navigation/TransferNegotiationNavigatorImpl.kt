/*
 * Builds the Intent that opens TransferNegotiationActivity, with the agreement id under
 * EXTRA_AGREEMENT_ID so the activity can read it back.
 */
package fr.ixvator.features.cyvaza.navigation

import android.content.Context
import android.content.Intent
import fr.ixvator.features.cyvaza.TransferNegotiationNavigator
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationActivity
import javax.inject.Inject

public class TransferNegotiationNavigatorImpl @Inject constructor() : TransferNegotiationNavigator {
    /**
     * Inside with(context), this is the caller's Context, which Intent needs to resolve the
     * activity class.
     */
    override fun newIntent(context: Context, agreementId: String): Intent = with(context) {
        Intent(this, TransferNegotiationActivity::class.java).apply {
            putExtra(TransferNegotiationNavigator.EXTRA_AGREEMENT_ID, agreementId)
        }
    }
}
