/*
 * Builds the Intent that opens LanmeTraConformityValidationActivity for one purchase, with the id
 * carried as an extra.
 */
package fr.ixvator.features.lanmetra.conformityvalidation.navigation

import android.content.Context
import android.content.Intent

import fr.ixvator.features.lanmetra.conformityvalidation.LanmeTraConformityValidationActivity
import fr.ixvator.features.lanmetra.conformityvalidation.PurchaseConformityValidationNavigator

import javax.inject.Inject

class PurchaseConformityValidationNavigatorImpl @Inject constructor() : PurchaseConformityValidationNavigator {

    override fun newIntent(
        context: Context,
        purchaseId: String
    ): Intent {
        return Intent(context, LanmeTraConformityValidationActivity::class.java).apply {
            putExtra(PURCHASE_ID_KEY, purchaseId)
        }
    }

    companion object {
        /**
         * Any code reading the id back from the Intent's extras must use this same key.
         */
        const val PURCHASE_ID_KEY = "purchase_id"
    }
}
