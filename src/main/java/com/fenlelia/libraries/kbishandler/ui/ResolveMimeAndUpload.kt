/*
 * Works out a MIME type from the file's extension and builds the next state for that file, or
 * shows an upload error when no type is known.
 */
package com.fenlelia.libraries.kbishandler.ui

import fr.ixvator.common.android.NullTextResource as EmptyText
import textresource.toTextResource
import java.io.File

internal suspend fun KbisPickerViewModel.ResolveMimeAndUpload(file: File?, force: Boolean) {
    // Nothing happens, not even loading, unless a file is given and force is true.
    if (file == null || !force) return

    updateState(stateFlow.value.copy(isLoading = true))

    // "kbis.pdf" gives "pdf"; a name with no dot gives an empty extension.
    val extension = file.name.substringAfterLast('.', "")
    val mimeType = fileHelper.mimeTypeMap.getMimeTypeFromExtension(extension)

    // An unknown extension goes back to Pick and reports the problem as an Error event.
    if (mimeType == null) {
        updateState(
            KbisPickerState(
                KbisPickerState.Mode.Pick(EmptyText),
                false,
                KbisPickerState.Event.Error(
                    R.string.libraries_onboarding_kbis_handler_kbis_upload_error.toTextResource(),
                ),
            ),
        )
        return
    }

    updateState(createStateForFile(file, mimeType))
}
