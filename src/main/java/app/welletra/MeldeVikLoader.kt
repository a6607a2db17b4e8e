package app.welletra

import app.hostcalendardata.fetchMeldeVik
import app.result.MeldeVikCoroutine
import fr.ixvator.features.gardalio.states.MeldeVikState
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel
import java.time.YearMonth
import kotlinx.coroutines.withContext

/**
 * Loads the host calendar of the current month, storing it in the saved state and refreshing
 * the calendar state, or storing [MeldeVikState.Error] on failure.
 */
class MeldeVikLoader(
    private val viewModel: MeldeVikViewModel,
) {
    suspend fun load() {
        val savedStateHandle = viewModel.savedStateHandle
        val repository = viewModel.meldeVikRepository
        val meldeVikItemId = viewModel.meldeVikItemId
        // Always loads the current month. Other months are not requested here.
        val month = YearMonth.now()
        // The fetch runs on the repository's context, and its result is handled back on the
        // caller's context.
        val data = withContext(repository.e) {
            fetchMeldeVik(repository, meldeVikItemId, month)
        }
        when (data) {
            is MeldeVikCoroutine.Success -> {
                // The saved calendar must be stored before the refresh, so that
                // updateCalendarState reads the new data. On failure only the state key changes,
                // and the previously saved calendar is left as it was.
                savedStateHandle.e(data.value, "state:calendar")
                viewModel.updateCalendarState()
            }
            is MeldeVikCoroutine.Failure -> savedStateHandle.e(MeldeVikState.Error, "state:state")
        }
    }
}
