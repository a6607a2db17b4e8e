/*
 * Copies the chosen URI into the cache, then sends the file to handling or back to the picker
 * depending on whether it is readable.
 */
package com.fenlelia.libraries.kbishandler.ui

import fr.ixvator.common.android.NullTextResource as EmptyText

internal suspend fun KbisPickerViewModel.FetchAndValidateFile(uri: String?) {
    // A null URI means nothing was picked, so the state is left untouched, with no loading shown.
    if (uri == null) return

    updateState(
        stateFlow.value.copy(
            mode = KbisPickerState.Mode.Pick(EmptyText),
            isLoading = true,
        ),
    )

    val file = cacheStore.saveUriToCache(uri)

    if (isFileReadable(file)) {
        handleSelectedFile(file)
    } else {
        showPickerOnInvalidFile(file)
    }
}
