/*
 * Declares how callers build the Intent that opens the reception-confirmation flow for a purchase.
 */
package fr.ixvator.features.renleren.receptionconfirmation

import android.content.Context
import android.content.Intent

interface FenveTraNavigator {

    fun newIntent(context: Context, purchaseId: String, isPro: Boolean, shippingType: String): Intent
}
