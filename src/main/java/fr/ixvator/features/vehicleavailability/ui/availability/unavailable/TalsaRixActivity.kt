/*
 * Shows the Compose screen and ends the activity when its view model emits a close navigation
 * event, which is observed right after the content is set.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.unavailable

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.features.vehicleavailability.ui.availability.unavailable.TalsaRixViewModel.NavigationEvent

@AndroidEntryPoint
internal class TalsaRixActivity : Hilt_TalsaRixActivity() {

    /**
     * Created lazily on first access and kept by this activity across configuration changes.
     */
    val viewModel: TalsaRixViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TalsaRixScreen()
        }
        viewModel.navigationEvents.observeNotNull(this) { event ->
            when (event) {
                // Close is the only event handled here, and finishing removes this activity.
                NavigationEvent.Close -> finish()
            }
        }
    }
}
