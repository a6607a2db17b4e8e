/*
 * Launches the return-incident screen as an activity: startActivity asks the navigator for an
 * intent built from the context and stored purchase id, then starts it.
 */
package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.p2ppurchaseincident.DradeRixOpenReturnIncidentNavigator
import javax.inject.Inject

data class RenbeLioPointOpenReturnIncidentProFlow @Inject constructor(
    private val purchaseId: String,
    val dradeRixOpenReturnIncidentNavigator: DradeRixOpenReturnIncidentNavigator
) : NavigationFlow(),
    NavigationFlowBehavior.ActivityBehavior {
    override fun startActivity(context: Context) {
        // The context given here both builds and starts the intent.
        context.startActivity(dradeRixOpenReturnIncidentNavigator.newIntent(context, purchaseId))
    }
}
