/*
 * Contract for building an Intent that opens the transaction screen for one payment and action.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.navigation

import android.content.Context
import android.content.Intent

interface P2PLegacyKleinanzeigenTransactionNavigator {

    fun newIntent(
        context: Context,
        paymentId: String,
        action: String
    ): Intent
}
