/*
 * Creates a temporary JPEG file for the camera and emits a TakePicture event carrying both the
 * file and a content URI for it; if the file cannot be created, the picker shows an error instead.
 */
package com.fenlelia.libraries.kbishandler.ui

import com.fenlelia.libraries.common.android.PolarisFileProvider
import fr.ixvator.common.android.NullTextResource as EmptyText
import textresource.toTextResource
import uriutils.toJavaUri

internal suspend fun KbisPickerViewModel.TakePictureRequest() {
    // The mode becomes Pick while loading, so any earlier Consult mode is dropped at once.
    updateState(
        stateFlow.value.copy(
            mode = KbisPickerState.Mode.Pick(EmptyText),
            isLoading = true,
        ),
    )
    val tempFile = fileHelper.createTempJpegFile()

    if (tempFile != null) {
        // The URI comes from the file provider using the helper's context and is converted to a
        // java URI for the event.
        val cameraUri = PolarisFileProvider.uriForFile(fileHelper.context, tempFile).toJavaUri()
        updateState(
            KbisPickerState(
                KbisPickerState.Mode.Pick(EmptyText),
                false,
                KbisPickerState.Event.TakePicture(tempFile, cameraUri),
            ),
        )
    } else {
        // Here the error text sits in the Pick mode itself rather than in an Error event.
        updateState(
            KbisPickerState(
                KbisPickerState.Mode.Pick(
                    R.string.libraries_onboarding_kbis_handler_kbis_upload_error.toTextResource(),
                ),
                false,
                KbisPickerState.Event.None,
            ),
        )
    }
}
