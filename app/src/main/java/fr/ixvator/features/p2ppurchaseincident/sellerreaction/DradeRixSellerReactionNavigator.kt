package fr.ixvator.features.p2ppurchaseincident.sellerreaction

import android.content.Context
import android.content.Intent

/**
 * Opens the screen in which the seller reacts to an incident opened on a purchase.
 */
interface DradeRixSellerReactionNavigator {
    fun newIntent(context: Context, purchaseId: String): Intent
}
