/*
 * Handles a picked image URI by updating the source image and emitting selection events.
 */
package com.fenlelia.features.welrera.ui

import android.net.Uri
import com.fenlelia.features.welrera.ui.WelreRaViewModel.ImageSelectionEvent
import embedding.LoadStateIdle
import kotlinx.coroutines.flow.update

private suspend fun ImageSelectedCoroutine(uri: Uri?, viewModel: WelreRaViewModel) {
    with(viewModel) {
        // A null uri only emits SelectPictureError; otherwise the source is stored, the load state
        // is reset and the recap is shown.
        uri?.let { fileUri ->
            uiState.update { it.copy(sourceUri = fileUri) }
            loadState.emit(LoadStateIdle)
            imageSelectionState.emit(ImageSelectionEvent.ShowRecap)
        } ?: imageSelectionState.emit(ImageSelectionEvent.SelectPictureError)
    }
}
