/*
 * Reads the current screen state once and, when it holds a GoToNextStep event, asks the fragment's
 * view model to consume it and posts ShowCreateProfileProject with the event's values to the
 * profile view model's events; a null state or a None event does nothing.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import androidx.compose.runtime.MutableState
import createprofile.CreateProfileEvent

internal suspend fun NavigationEffect(
    fragment: ValtaVoCreateProfileSituationFragment,
    valueState: MutableState<TenantProfileSituationState?>
) {
    val uiState = valueState.value
    uiState?.navigationEvent?.let { event ->
        when (event) {
            is TenantProfileSituationState.NavigationEvent.GoToNextStep -> {
                // Consumption is requested first; the values posted next come from the captured
                // event, not from the state that consumption may replace.
                fragment.viewModel.consumeNavigationEvent()
                fragment.rentalProfileViewModel.value.events.value = CreateProfileEvent.ShowCreateProfileProject(
                    rentalProfile = event.rentalProfile,
                    isEditing = event.isEditing,
                    subCategoryId = event.subCategoryId,
                    origin = event.origin
                )
            }

            TenantProfileSituationState.NavigationEvent.None -> Unit
        }
    }
}
