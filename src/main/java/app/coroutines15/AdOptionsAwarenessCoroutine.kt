/*
 * Fetches the awareness through the view model's use case and writes it into the shared uiState
 * flow. No state is written at all for users flagged isPart.
 */
package app.coroutines15

import fr.ixvator.features.adoptions.awareness.AdOptionsAwarenessUi
import kotlinx.coroutines.flow.update
import ad.options2.DepositRequest
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success

/**
 * Loads the ad options awareness for the selected category (not for private users)
 * and writes it to the UI state; on failure the awareness is disabled.
 */
class AdOptionsAwarenessCoroutine(
    private val viewModel: DepositCategoryViewModel,
) {

    suspend fun load() {
        val user = viewModel.getUserUseCase()
        if (user.isPart) {
            return
        }
        val result = viewModel.adOptionsAwarenessUseCase.load(
            DepositRequest(viewModel.categorySelection.categoryId.toString())
        )
        // A failure clears the enabled flag here, and the next when then returns, so the listener
        // and awareness fields keep their earlier values.
        when (result) {
            is Success -> Unit
            is Failure -> viewModel.uiState.update { it.copy(isAdOptionsAwarenessEnabled = false) }
        }
        val awarenessUi = when (result) {
            is Success -> result.value
            is Failure -> return
        }
        // Any variant other than Deposit becomes null, which is written to the state as no
        // awareness.
        val depositAwareness = awarenessUi as? AdOptionsAwarenessUi.Deposit
        // Enabled is true only for a pro user, read by a second getUserUseCase call, whose
        // category is eligible.
        viewModel.uiState.update {
            it.copy(
                adOptionsAwarenessListener = viewModel.adOptionsAwarenessListener,
                adOptionsAwareness = depositAwareness,
                isAdOptionsAwarenessEnabled = viewModel.getUserUseCase().isPro &&
                    viewModel.adOptionsCategoryChecker.isEligible(viewModel.categorySelection.categoryId),
            )
        }
    }
}
