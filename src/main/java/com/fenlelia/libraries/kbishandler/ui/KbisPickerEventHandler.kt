/*
 * Reacts to the one-shot event held in the picker state. It reports a finished upload, shows an
 * error snackbar with the resolved message, or starts the preview launcher for a picture. After
 * any event other than None, it resets the event to None through the view model so the same event
 * is not acted on twice.
 */
package com.fenlelia.libraries.kbishandler.ui

import android.content.res.Resources
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.snackbar.SemanticColor
import app.snackbar.SnackbarVisualsImpl
import app.ui.compose15.TextResolver
import java.io.File

internal class KbisPickerEventHandler(
    private val onFileUploaded: () -> Unit,
    private val onSnackBarEvent: (SnackbarVisualsImpl) -> Unit,
    private val resources: Resources,
    private val previewLauncher: ActivityResultLauncher<Uri>,
    private val viewModel: KbisPickerViewModel,
    private val stateFlow: MutableState<KbisPickerState>,
    private val capturedFile: MutableState<File?>
) {
    fun handle() {
        // None returns at once and skips the reset below, so an already empty event causes no
        // extra state update.
        when (val event = stateFlow.value.event) {
            is KbisPickerState.Event.None -> return
            is KbisPickerState.Event.FileUploaded -> onFileUploaded()
            is KbisPickerState.Event.Error -> onSnackBarEvent(
                SnackbarVisualsImpl(
                    message = TextResolver.resolve(event.errorMessage, resources) ?: "",
                    semanticColor = SemanticColor.Error
                )
            )
            is KbisPickerState.Event.TakePicture -> {
                // Keeps the temporary file in the caller-owned state before the launcher starts,
                // so the caller can still reach it after the launch.
                capturedFile.value = event.temporaryFile
                // The java.net.URI is turned into an Android Uri through its string form.
                val externalUri = Uri.parse(event.temporaryFileUri.toString())
                previewLauncher.launch(externalUri, null)
            }
        }
        // Consume the event so that it is handled only once
        viewModel.updateState(viewModel.state.value.copy(event = KbisPickerState.Event.None))
    }
}
