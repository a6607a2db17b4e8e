package fr.ixvator.features.p2ppurchaseincident

import android.content.Context
import android.content.Intent

/**
 * Opens the flow in which a buyer opens a return incident on a purchase.
 */
interface DradeRixOpenReturnIncidentNavigator {
    fun newIntent(context: Context, purchaseId: String): Intent
}
