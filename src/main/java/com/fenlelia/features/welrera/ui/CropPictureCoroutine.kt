/*
 * Asks the page to crop into a new temporary image URI, created on the navigation's fileHelper
 * context, and emits nothing when that URI is null.
 */
package com.fenlelia.features.welrera.ui

import com.fenlelia.features.welrera.ui.WelreRaViewModel.ActionEvent
import kotlinx.coroutines.withContext

private suspend fun CropPictureCoroutine(viewModel: WelreRaViewModel) {
    val outputFileUri = withContext(viewModel.navigation.fileHelper) {
        viewModel.navigation.createTempImageUri()
    } ?: return

    viewModel.pageRequests.emit(ActionEvent.CropPicture(outputFileUri))
}
