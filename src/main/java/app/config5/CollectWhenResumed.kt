package app.config5

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.vehicleavailability.ui.availability.deny.ConfirmVehicleUnavailabilityFragment
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Processes the actions dispatched by the view model while the fragment is resumed.
 */
internal suspend fun ConfirmVehicleUnavailabilityFragment.collectWhenResumed() {
    // Collection stops below RESUMED and restarts on resume, so actions sent meanwhile wait in the
    // channel instead of reaching a paused fragment.
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        launch {
            // receiveAsFlow hands each action to a single collector, so it is handled only once.
            viewModel.actions
                .receiveAsFlow()
                .collect { action -> handleAction(action) }
        }
    }
}
