/*
 * Hosts the transport screen. The activity gets its view model through viewModels, so the view
 * model outlives configuration changes. It then hands the view model to the Compose container as
 * the whole screen content.
 */
package fr.ixvator.features.heavymachinerytransport.impl

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.obsadex.MultiActivityBase
import viewmodel.HeavyMachineryTransportViewModel

public class ObsaDexTransportActivity : MultiActivityBase(0) {

    private val viewModel: HeavyMachineryTransportViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContent {
            ObsaDexTransportContainer(viewModel = viewModel)
        }
    }
}
