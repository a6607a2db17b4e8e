/*
 * Submits the saved draft through the journey repository and mirrors the outcome in contentState,
 * setting it to Loading first and then to Error, Retry or Done. On success it refreshes the
 * country repository, marks the state Done, navigates to the dashboard and records the draft save,
 * in that order.
 */
package adoptions.navigation

import app.adeposit.DraftResult
import app.depositmodels.AttachmentMetadata
import app.depositstate.DepositUiState
import fr.ixvator.domains.obvenex.models.navigation.Action
import kotlinx.coroutines.flow.updateAndGet

internal class DraftFlowCollector(
    private val viewModel: ObveNexViewModel
) {
    suspend fun collect() {
        viewModel.contentState.updateAndGet {
            DepositUiState.Loading
        }
        val draftId = viewModel.savedState.get<String>("DRAFT_ID_KEY")
        when (val draftResult = viewModel.journeyRepository.submitDeposit(draftId)) {
            is DraftResult.Failure -> {
                viewModel.contentState.updateAndGet {
                    // A failure whose error is an AttachmentMetadata ends in Error; every other
                    // error type gives Retry.
                    when (draftResult.error) {
                        is AttachmentMetadata -> DepositUiState.Error
                        else -> DepositUiState.Retry
                    }
                }
            }
            DraftResult.Success -> {
                viewModel.countryRepository.refresh()
                viewModel.contentState.updateAndGet {
                    DepositUiState.Done
                }
                viewModel.navigator.dispatchEvent(Action.GoToDashboard)
                viewModel.onlineDraftTracker.trackSaveDraft()
            }
        }
    }
}
