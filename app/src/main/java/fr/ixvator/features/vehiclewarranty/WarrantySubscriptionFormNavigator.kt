/*
 * Declares how to build the Intent for the warranty subscription form, and the extra keys its
 * three values are stored under.
 */
package fr.ixvator.features.vehiclewarranty

import android.content.Context
import android.content.Intent
import fr.ixvator.core.Price
import fr.ixvator.core.p2pvehicle.Agreement

interface WarrantySubscriptionFormNavigator {

    companion object {

        const val TAG = "OldWarrantySubscriptionFormActivity"

        const val ARG_AGREEMENT = "arg:agreement"
        const val ARG_AGREEMENT_ID = "arg:agreement_id"
        const val ARG_TRANSFER_AMOUNT = "arg:transfer_amount"
    }

    /**
     * agreement and transferAmount may be null, while agreementId must always be given.
     */
    fun newIntent(
        context: Context,
        agreement: Agreement?,
        agreementId: String,
        transferAmount: Price?
    ): Intent
}
