/*
 * Builds the Intent that opens LanmeTraIncidentSellerReactionActivity for a single purchase; an
 * injectable, stateless implementation of DradeRixSellerReactionNavigator.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix.navigation

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.internal.StabilityInferred

import fr.ixvator.features.p2ppurchaseincident.elronix.LanmeTraIncidentSellerReactionActivity
import fr.ixvator.features.p2ppurchaseincident.sellerreaction.DradeRixSellerReactionNavigator

import javax.inject.Inject

@StabilityInferred(parameters = 1)
internal class DradeRixSellerReactionNavigatorImpl @Inject constructor() :
    DradeRixSellerReactionNavigator {

    override fun newIntent(context: Context, purchaseId: String): Intent {
        // The purchase id is passed as a String extra under the literal key "purchaseId", so
        // whatever reads it must use exactly that key.
        return Intent(context, LanmeTraIncidentSellerReactionActivity::class.java).putExtra(
            "purchaseId",
            purchaseId
        )
    }
}
