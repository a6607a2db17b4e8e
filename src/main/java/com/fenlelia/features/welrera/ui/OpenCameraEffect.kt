/*
 * Creates a temporary file for a camera capture on the fileHelper context. On success, it records
 * the file as the source URI, signals Loading and requests OpenCamera; otherwise it emits
 * OpenCameraError.
 */
package com.fenlelia.features.welrera.ui

import com.fenlelia.features.welrera.WelreRaTempFileCreator
import com.fenlelia.features.welrera.ui.WelreRaViewModel.ActionEvent
import embedding.Loading
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class OpenCameraEffect(private val model: WelreRaViewModel) {

    suspend operator fun invoke() {
        val cacheFile = withContext(
            model.navigation.fileHelper,
            WelreRaTempFileCreator(model.navigation),
        )
        // A null file stops the flow before any UI state changes.
        if (cacheFile == null) {
            model.pageRequests.emit(ActionEvent.OpenCameraError)
            return
        }
        model.uiState.update { it.copy(sourceUri = cacheFile) }
        model.loadState.emit(Loading)
        model.pageRequests.emit(
            ActionEvent.OpenCamera(deepLink = cacheFile),
        )
    }
}
