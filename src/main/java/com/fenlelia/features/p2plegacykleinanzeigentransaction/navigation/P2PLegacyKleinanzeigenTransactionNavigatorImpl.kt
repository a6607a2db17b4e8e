/*
 * Builds an explicit Intent for the transaction activity, carrying the payment id and the action
 * as string extras.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.navigation

import android.content.Context
import android.content.Intent
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.P2PLegacyKleinanzeigenTransactionActivity
import javax.inject.Inject

class P2PLegacyKleinanzeigenTransactionNavigatorImpl @Inject constructor() : P2PLegacyKleinanzeigenTransactionNavigator {

    override fun newIntent(
        context: Context,
        paymentId: String,
        action: String
    ): Intent = Intent(context, P2PLegacyKleinanzeigenTransactionActivity::class.java).apply {
        putExtra(PAYMENT_ID_KEY, paymentId)
        putExtra(ACTION_KEY, action)
    }

    /**
     * Extra keys: whatever reads the Intent must use these exact strings, or getStringExtra
     * returns null.
     */
    companion object {
        const val PAYMENT_ID_KEY = "PAYMENT_ID_KEY"
        const val ACTION_KEY = "ACTION_KEY"
    }
}
