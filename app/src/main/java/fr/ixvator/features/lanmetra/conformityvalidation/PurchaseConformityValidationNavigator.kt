/*
 * Declares a contract whose implementations build an Intent from a Context and a purchase
 * identifier.
 */
package fr.ixvator.features.lanmetra.conformityvalidation

import android.content.Context
import android.content.Intent

interface PurchaseConformityValidationNavigator {
    fun newIntent(
        context: Context,
        purchaseId: String
    ): Intent
}
