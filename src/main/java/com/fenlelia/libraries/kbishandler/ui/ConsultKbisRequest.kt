/*
 * Flips the picker into loading, checks on the IO dispatcher whether the consulted file still
 * exists, then either keeps Consult mode or falls back to an empty Pick screen.
 */
package com.fenlelia.libraries.kbishandler.ui

import kotlinx.coroutines.withContext
import fr.ixvator.common.android.NullTextResource as EmptyText
import java.util.concurrent.CancellationException

internal suspend fun KbisPickerViewModel.ConsultKbisRequest(frag: KbisPickerState.Mode.Consult) {
    updateState(stateFlow.value.copy(isLoading = true))

    val file = runCatching {
        withContext(ioDispatcher) {
            ConsultFileExistsCheck(frag)
        }
    }.onFailure {
        // Cancellation is rethrown so the coroutine still stops; every other failure is swallowed
        // and counts as a missing file.
        if (it is CancellationException) throw it
    }.getOrDefault(false)

    // Both branches clear isLoading and reset the event to None.
    if (file) {
        updateState(KbisPickerState(frag, false, KbisPickerState.Event.None))
    } else {
        updateState(
            KbisPickerState(
                KbisPickerState.Mode.Pick(EmptyText),
                false,
                KbisPickerState.Event.None,
            ),
        )
    }
}
