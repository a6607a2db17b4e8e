package fr.ixvator.features.p2ppurchaseincident.openreturnincident.navigation

import android.content.Context
import android.content.Intent
import fr.ixvator.features.p2ppurchaseincident.DradeRixOpenReturnIncidentNavigator
import javax.inject.Inject

/**
 * Opens the return incident screen for a purchase; its view model reads the id under "purchaseId".
 */
internal class DradeRixOpenReturnIncidentNavigatorImpl @Inject constructor() :
    DradeRixOpenReturnIncidentNavigator {

    override fun newIntent(context: Context, purchaseId: String): Intent = Intent().apply {
        // Resolved by name within the app package, as the seller reaction navigator does.
        setClassName(context.packageName, OPEN_RETURN_INCIDENT_ACTIVITY_CLASS_NAME)
        putExtra(PURCHASE_ID, purchaseId)
    }

    private companion object {
        const val PURCHASE_ID = "purchaseId"
        const val OPEN_RETURN_INCIDENT_ACTIVITY_CLASS_NAME =
            "fr.ixvator.features.p2ppurchaseincident.openreturnincident.DradeRixOpenReturnIncidentActivity"
    }
}
