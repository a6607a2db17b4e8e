/*
 * Hosts the background-removal sub-step between its own view model and the shared photo view
 * model. A new original photo URL triggers a refresh. Loading and Ready events toggle the photo
 * submit button, and Dismiss calls back out. Removal or cancellation on the screen updates the
 * photo view model before the step view model.
 */
package fr.ixvator.features.obvenex.ui.pages.substep.backgroundremoval

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fr.ixvator.features.obvenex.ui.dynamicform.state.SubStepState
import fr.ixvator.features.obvenex.ui.pages.photo.PhotoViewModel
import fr.ixvator.features.obvenex.ui.views.backgroundremoval.BackgroundRemovalScreen

@Composable
fun BackgroundRemovalSubStep(
    photoViewModel: PhotoViewModel,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: BackgroundRemovalViewModel = hiltViewModel(),
) {
    val subStepState by viewModel.subStepStateFlow.collectAsStateWithLifecycle()
    val event by viewModel.eventState.collectAsState()
    val backgroundRemovalState = subStepState as? SubStepState.BackgroundRemoval

    // Keyed on the URL, so the refresh reruns only when the original photo changes, including
    // changes to or from null.
    LaunchedEffect(backgroundRemovalState?.originalPhotoUrl) {
        viewModel.refreshScreen()
    }

    // Relaunches only when the event differs from the previous one, so the same event twice in a
    // row has no effect.
    LaunchedEffect(event) {
        when (event) {
            BackgroundRemovalViewModel.BackgroundRemovalEvent.Dismiss -> {
                onDismiss()
            }

            BackgroundRemovalViewModel.BackgroundRemovalEvent.Loading -> {
                // Submit stays disabled from Loading until Ready arrives.
                photoViewModel.setSubmitButtonState(isSubmitButtonDisabled = true)
            }

            BackgroundRemovalViewModel.BackgroundRemovalEvent.Ready -> {
                photoViewModel.setSubmitButtonState(isSubmitButtonDisabled = false)
            }
        }
    }

    // The screen receives the whole flow, so it renders for any non-null sub-step, not only
    // BackgroundRemoval.
    if (subStepState != null) {
        BackgroundRemovalScreen(
            removedPictureStateFlow = viewModel.subStepStateFlow,
            onPictureBackgroundDisplayed = { photoRemovalModel ->
                photoViewModel.removePictureBackground(photoRemovalModel)
                viewModel.onPictureBackgroundRemoved()
            },
            onBackgroundRemovalCancellation = {
                photoViewModel.cancelRemovePictureBackground()
                viewModel.onCancelRemovePictureBackground()
            },
            onDismiss,
            modifier
        )
    }
}
