/*
 * Adapts the injected navigator to an activity result contract: the input string is passed on as
 * the purchase id when the intent is built.
 */
package fr.ixvator.features.proorderdetails.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import fr.ixvator.features.p2ppurchaseincident.DradeRixOpenReturnIncidentNavigator
import javax.inject.Inject

internal class DradeRixContract @Inject constructor(
    private val dradeRixOpenReturnIncidentNavigator: DradeRixOpenReturnIncidentNavigator,
) : ActivityResultContract<String, Boolean>() {

    override fun createIntent(context: Context, input: String): Intent =
        dradeRixOpenReturnIncidentNavigator.newIntent(context, purchaseId = input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Any intent data is ignored; cancellation or any other code gives false.
        return resultCode == Activity.RESULT_OK
    }
}
