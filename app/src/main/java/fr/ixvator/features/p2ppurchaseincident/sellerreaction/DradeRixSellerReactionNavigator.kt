package fr.ixvator.features.p2ppurchaseincident.sellerreaction

import android.content.Context
import android.content.Intent

/**
 * Opens the screen on which a seller reacts to an incident opened on a purchase
 * (implemented by `elronix.navigation.DradeRixSellerReactionNavigatorImpl`).
 */
interface DradeRixSellerReactionNavigator {
    fun newIntent(context: Context, purchaseId: String): Intent
}
