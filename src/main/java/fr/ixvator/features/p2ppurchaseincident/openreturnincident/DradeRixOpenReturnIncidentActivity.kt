/*
 * Hosts the open-return-incident screen. Hilt injects the activity's view model, obtained lazily
 * through viewModels() so the same instance survives configuration changes, and onCreate passes it
 * to the Compose content as the screen's only input.
 */
package fr.ixvator.features.p2ppurchaseincident.openreturnincident

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.features.draderix.OpenReturnIncidentContent
import dagger.hilt.android.AndroidEntryPoint
import zalmero.HiltBaseActivity

@AndroidEntryPoint
class DradeRixOpenReturnIncidentActivity : HiltBaseActivity() {

    val viewModel: OpenReturnIncidentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            OpenReturnIncidentContent(viewModel)
        }
    }
}
