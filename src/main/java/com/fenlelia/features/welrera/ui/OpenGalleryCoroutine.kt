/*
 * Asks the page to open the gallery by emitting OpenGallery on pageRequests.
 */
package com.fenlelia.features.welrera.ui

import com.fenlelia.features.welrera.ui.WelreRaViewModel.ActionEvent

private suspend fun OpenGalleryCoroutine(viewModel: WelreRaViewModel) {
    viewModel.pageRequests.emit(ActionEvent.OpenGallery)
}
