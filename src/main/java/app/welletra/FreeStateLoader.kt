/*
 * Each path that returns normally emits exactly one of FreeNavigationError or
 * FreeNavigationSuccess; the two early failures are also logged to CrashReporter, and the upload
 * flag is cleared after either repository outcome.
 */
package app.welletra

import app.period.MeldeVikPeriodMapper

/**
 * Validates the saved free selection, maps it to a period, marks it as uploading while the
 * repository saves it and then emits the error or success event.
 */
internal class FreeStateLoader(
    private val viewModel: MeldeVikSelectionFreeViewModel,
) {
    suspend fun load() {
        // requireNotNull throws on a missing state, and runCatching turns that into the logged
        // error path instead of a crash.
        val state = runCatching {
            requireNotNull(viewModel.selectionState.value)
        }.getOrElse {
            CrashReporter.instance().log(it)

            viewModel.events.emit(FreeNavigationError)
            return
        }

        val period = runCatching {
            MeldeVikPeriodMapper.toPeriodChange(state)
        }.getOrElse { cause ->
            CrashReporter.instance().log(cause)

            viewModel.events.emit(FreeNavigationError)
            return
        }

        // The flag is set before the repository call, and both later writes copy this same
        // snapshot, so edits saved meanwhile under this key are replaced.
        viewModel.savedStateHandle.set(
            "savedState::selectionFree",
            state.copy(isChangesUploadInProgress = true),
        )

        val result = viewModel.bookingRepository.navigatePage(
            state.selection.id,
            period,
        )

        result.onFailure {
            viewModel.savedStateHandle.set(
                "savedState::selectionFree",
                state.copy(isChangesUploadInProgress = false),
            )

            viewModel.events.emit(FreeNavigationError)
        }

        // Stops after a failure so the success writes below never follow the error event.
        if (result.isFailure) {
            return
        }

        viewModel.savedStateHandle.set(
            "savedState::selectionFree",
            state.copy(isChangesUploadInProgress = false),
        )

        viewModel.events.emit(FreeNavigationSuccess)
    }
}
