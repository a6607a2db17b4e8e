/*
 * Drops a cached file and returns the picker to an empty, idle Pick screen.
 */
package com.fenlelia.libraries.kbishandler.ui

import fr.ixvator.common.android.NullTextResource as EmptyText
import java.io.File

internal suspend fun KbisPickerViewModel.ReleaseFileRequest(path: String) {
    updateState(stateFlow.value.copy(isLoading = true))
    // The file is deleted before Pick mode is published.
    deleteCacheFile(File(path))
    updateState(
        KbisPickerState(
            KbisPickerState.Mode.Pick(EmptyText),
            false,
            KbisPickerState.Event.None,
        ),
    )
}
