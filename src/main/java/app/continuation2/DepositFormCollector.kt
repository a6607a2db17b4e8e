/*
 * Selects one of four price sources by variant and collects it into a PriceStateCollector tagged 0
 * to 3, so invoke suspends until that source finishes. Variants 1 and 2 first read the saved
 * category answer and stop without collecting unless it is in eligibleCategoryIds. Any other
 * variant runs only when dravoVelCheck is enabled. A null source also ends the call with nothing
 * collected.
 */
package app.continuation2

import app.alerts.QuestionKey
import app.flow3.CallbackFlow
import app.ui.compose.ObsaDexViewModel
import fr.ixvator.domains.obvenex.models.form.singleAnswerOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Collects one of the view model's sources, chosen by [variant], into a [PriceStateCollector]. */
class DepositFormCollector(
    private val variant: Int,
    private val viewModel: DynamicFormPriceViewModel,
) {
    /**
     * Each branch returns normally when it is skipped, so a caller cannot tell a skipped source
     * from one that completed.
     */
    suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val flow2 =
                    viewModel.tracker2.tertiary as Flow<*>
                flow2.collect(PriceStateCollector(0, viewModel))
            }
            1 -> {
                val selectedCategory =
                    viewModel.answerRepository.depositAnswersRepository
                        .loadAnswer(QuestionKey.CATEGORY_ID.questionIdentifier)
                        .singleAnswerOrNull()
                // Only categories eligible for price recommendations are observed
                if (selectedCategory !in viewModel.eligibleCategoryIds) {
                    return
                }
                val flow = viewModel.recommendationSource.loadFlow() ?: return

                flow.collect(PriceStateCollector(1, viewModel))
            }
            2 -> {
                val selectedCategory =
                    viewModel.answerRepository.depositAnswersRepository
                        .loadAnswer(QuestionKey.CATEGORY_ID.questionIdentifier)
                        .singleAnswerOrNull()
                // This is the same eligibility gate as variant 1, so a null answer passes only if
                // eligibleCategoryIds contains null.
                if (selectedCategory !in viewModel.eligibleCategoryIds) {
                    return
                }
                val source = viewModel.pricingUseCase.runSuspend() ?: return

                source.collect(PriceStateCollector(2, viewModel))
            }
            else -> {
                // Every variant other than 0, 1 and 2, negatives included, lands here and is
                // collected with tag 3.
                if (!viewModel.dravoVelCheck.isEnabled()) return
                val flow =
                    CallbackFlow(ObsaDexViewModel(28, null, viewModel.configRepository))

                flow.collect(PriceStateCollector(3, viewModel))
            }
        }
    }
}
