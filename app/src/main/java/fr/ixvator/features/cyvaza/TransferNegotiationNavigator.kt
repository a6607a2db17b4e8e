/*
 * Declares how to build an Intent for transfer negotiation, carrying the agreement id under
 * EXTRA_AGREEMENT_ID.
 */
package fr.ixvator.features.cyvaza

import android.content.Context
import android.content.Intent

interface TransferNegotiationNavigator {

    fun newIntent(context: Context, agreementId: String): Intent

    companion object {
        const val EXTRA_AGREEMENT_ID = "extra:agreement_id"
    }
}
