/*
 * Watches the project screen state and turns a GoToNextStep event into a ShowCreateProfilePreview
 * event on the activity-wide view model. Before forwarding, it resets the saved event to None, so
 * the hop is not replayed.
 */
package fr.ixvator.features.dralatra.ui.create.project

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import fr.ixvator.features.dralatra.ui.create.project.TenantProfileProjectState.NavigationEvent
import app.callbacks3.ShowCreateProfilePreview

@Composable
internal fun NavigateToNextStepCollector(
    fragment: ValtaVoCreateProfileProjectFragment,
    stateFlow: State<TenantProfileProjectState?>,
) {
    // The effect restarts only when the event value changes. An equal GoToNextStep data class does
    // not trigger it again.
    LaunchedEffect(stateFlow.value?.navigationEvent) {
        val navigationEvent = stateFlow.value?.navigationEvent
        if (navigationEvent is NavigationEvent.GoToNextStep) {
            val projectViewModel = fragment.projectViewModel
            // Consume the event so it is not replayed from the saved state
            val lastState = projectViewModel.savedState.value
            // If no state has been saved yet, the event is not cleared, but it is still forwarded.
            if (lastState != null) {
                projectViewModel.onSaveState(lastState.copy(navigationEvent = NavigationEvent.None))
            }
            // Setting the value on the activity-scoped view model passes the navigation to whoever
            // observes those shared events.
            fragment.sharedViewModel.events.value = ShowCreateProfilePreview(
                rentalProfile = navigationEvent.rentalProfile,
                isEditing = navigationEvent.isEditing,
                subCategoryId = navigationEvent.subCategoryId,
                origin = navigationEvent.origin,
            )
        }
    }
}
