/*
 * Suspends on one view model job picked by mode: 0 closes the deposit, 1 tracks, deletes the draft
 * and closes, 2 prefills from an ISBN, and any other value refreshes.
 */
package adoptions.navigation

import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of the view model's background jobs, selected by [mode].
 */
internal class DepositInitCoroutine(
    private val viewModel: ObveNexViewModel,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> viewModel.closeDepositAction.execute()

            // The journey is tracked and the draft deleted before the close action runs, so both
            // finish first.
            1 -> {
                viewModel.userJourneyTracker.track(viewModel.currentUserJourney())
                viewModel.draftRepository.deleteDraft()
                viewModel.closeDepositAction.execute()
            }

            2 -> {
                val savedStateHandle = viewModel.savedStateHandle
                val result = viewModel.isbnUseCase.prefill(savedStateHandle["ISBN_NAVIGATION_KEY"])
                // The ISBN comes from the saved state handle; a Success calls e with true and
                // IS_DEPOSIT_INIT, while a Failure publishes true on the ISBN error event.
                when (result) {
                    is Success -> savedStateHandle.e(true, "IS_DEPOSIT_INIT")
                    is Failure -> viewModel.isbnErrorEvent.publish(true)
                }
            }

            else -> viewModel.refreshUseCase.execute()
        }
    }
}
