/*
 * Handles a back action by either leaving the page or returning the view model to the camera step.
 */
package com.fenlelia.features.welrera.ui

import com.fenlelia.features.welrera.WelreRaNavBarState
import com.fenlelia.features.welrera.ui.WelreRaViewModel.ActionEvent
import embedding.LoadStateIdle

private suspend fun BackNavigationCoroutine(viewModel: WelreRaViewModel) {
    // If the current source image can't be read, the page is asked to go back instead of being
    // reset.
    if (!viewModel.navigation.isUriReadable(viewModel.uiState.value.sourceUri)) {
        viewModel.pageRequests.emit(ActionEvent.Back)
    } else {
        // Return to the image picking step
        viewModel.isCameraEnabled.value = true
        viewModel.isLoading.value = false
        viewModel.loadState.emit(LoadStateIdle)
        viewModel.savedState.set(WelreRaNavBarState.CAMERA, "nav_bar_state")
    }
}
