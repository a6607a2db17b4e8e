/*
 * Reacts to the pending navigation event in the preview state. It forwards coordinates and success
 * transitions to the activity-wide shared view model, or shows a short error snackbar when
 * validation failed. The event is read from the Compose MutableState, and the fragment's view
 * model is asked to reset it to None so it is acted on once.
 */
package fr.ixvator.features.dralatra.ui.create.preview

import app.chat.SnackbarDuration
import androidx.compose.runtime.MutableState
import app.snackbar.SemanticColor
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import app.snackbar.SnackbarVisualsImpl
import fr.ixvator.features.dralatra.R

class NavigationEventHandler(
    private val fragment: ValtaVoCreateProfilePreviewFragment,
    private val snackbarHostState: SnackbarHostState,
    private val previewState: MutableState<TenantProfilePreviewState?>
) {
    suspend fun handle() {
        val stateValue = previewState.value
        val navigationEvent = stateValue?.navigationEvent
        // A null state or the None event reaches the empty else branch and does nothing.
        when (navigationEvent) {
            is TenantProfilePreviewState.NavigationEvent.GoToCoordinatesStep -> {
                // The event is consumed before navigating, so the stored state no longer holds it
                // when a later call to handle runs.
                fragment.viewModel.consumeNavigationEvent()
                val sharedViewModel = fragment.sharedViewModel
                sharedViewModel.showCreateProfileCoordinates(
                    navigationEvent.rentalProfile,
                    navigationEvent.isEditing,
                    navigationEvent.subCategoryId,
                    navigationEvent.origin
                )
            }
            is TenantProfilePreviewState.NavigationEvent.GoToSuccessStep -> {
                fragment.viewModel.consumeNavigationEvent()
                val sharedViewModel = fragment.sharedViewModel
                // When editing, the profile is reported as saved with isEditing true; otherwise
                // the creation success step is shown.
                if (navigationEvent.isEditing) {
                    sharedViewModel.onRentalProfileSaved(
                        rentalProfile = navigationEvent.rentalProfileUIModel,
                        isEditing = true,
                        origin = navigationEvent.origin
                    )
                } else {
                    sharedViewModel.showCreateProfileSuccess(
                        navigationEvent.rentalProfileUIModel,
                        navigationEvent.origin
                    )
                }
            }
            TenantProfilePreviewState.NavigationEvent.ValidationFailed -> {
                val snackbar = SnackbarVisualsImpl(
                    message = fragment.getString(R.string.real_estate_tenant_preview_dialog_title),
                    semanticColor = SemanticColor.Error,
                    duration = SnackbarDuration.Short,
                )
                // Unlike the navigation branches, this branch consumes the event only after
                // showSnackbar returns.
                snackbarHostState.showSnackbar(snackbar)
                fragment.viewModel.consumeNavigationEvent()
            }
            else -> {}
        }
    }
}
