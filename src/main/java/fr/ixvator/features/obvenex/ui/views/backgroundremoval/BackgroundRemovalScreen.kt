/*
 * Shows a modal for the background-removal sub step. It reads a `StateFlow` of `SubStepState`, and
 * when the state is `BackgroundRemoval` it builds a photo model from that state's filename and
 * URLs and passes it to the sheet content. The sheet's `PhotoScreenEvent`s are mapped onto the
 * three caller callbacks. For any other state, nothing is composed.
 */
package fr.ixvator.features.obvenex.ui.views.backgroundremoval

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fr.ixvator.features.obvenex.ui.dynamicform.state.SubStepState
import fr.ixvator.features.obvenex.ui.pages.photo.entities.PhotoBackgroundRemovalState
import fr.ixvator.features.obvenex.ui.pages.photo.events.PhotoScreenEvent
import fr.ixvator.features.obvenex.ui.pages.photo.subpages.PhotoBackgroundRemovalSheetContent
import fr.ixvator.features.obvenex.ui.views.modals.substep.SubStepModal
import kotlinx.coroutines.flow.StateFlow

@Composable
fun BackgroundRemovalScreen(
    subStepStateFlow: StateFlow<SubStepState>,
    onConfirmBackgroundRemoval: (PhotoBackgroundRemovalState) -> Unit,
    onCancelBackgroundRemoval: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collection follows the lifecycle, so each new emission recomposes this function only while
    // the lifecycle is active.
    val subStepState by subStepStateFlow.collectAsStateWithLifecycle()
    // The modal is only shown while the current sub step is the background removal one
    val backgroundRemovalState = subStepState as? SubStepState.BackgroundRemoval
    // Inside this block `backgroundRemovalState` is smart-cast to non-null, while the unnarrowed
    // `subStepState` is what gets handed to the modal.
    backgroundRemovalState?.let {
        SubStepModal(
            subStepState = subStepState,
            onDismiss = onDismiss,
            content = {
                val photoModel = PhotoBackgroundRemovalState(
                    filename = backgroundRemovalState.originalPhotoFilename,
                    initialPhotoUriString = backgroundRemovalState.originalPhotoUrl,
                    backgroundlessPhotoUriString = backgroundRemovalState.backgroundlessPhotoUrl,
                )
                val onEvent = remember(
                    onConfirmBackgroundRemoval,
                    onCancelBackgroundRemoval,
                    onDismiss,
                ) {
                    { event: PhotoScreenEvent ->
                        when (event) {
                            is PhotoScreenEvent.OnRemovePictureBackground -> {
                                // Confirmation forwards the model carried by the event rather than
                                // the locally built `photoModel`.
                                onConfirmBackgroundRemoval(event.photoRemovalModel)
                            }

                            is PhotoScreenEvent.CancelRemovePictureBackground -> {
                                onCancelBackgroundRemoval()
                            }

                            else -> {
                                // Every event besides the two removal events closes the modal,
                                // including any event type added to `PhotoScreenEvent` later.
                                onDismiss()
                            }
                        }
                    }
                }
                PhotoBackgroundRemovalSheetContent(
                    photo = photoModel,
                    onEvent = onEvent,
                )
            },
            modifier = modifier,
        )
    }
}
