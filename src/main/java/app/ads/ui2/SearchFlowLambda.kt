/*
 * Variant 0 saves each emitted model. Variants 1 and 2 take a CoroutineScope and collect the
 * syncer's keyword or category flow with collectLatest. Any other variant passes a model to
 * syncSearch. The input is cast differently in each variant, so an argument of the wrong type
 * throws.
 */
package app.ads.ui2

import app.continuations.SuspendLambdaSwitch
import app.ui.compose.AsyncActionLambda
import fr.ixvator.core.search.SearchRequestModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Several coroutine bodies share this class; the variant picks which one runs.
class SearchFlowLambda(
    private val viewModel: SearchFiltersViewModel,
    private val variant: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(rawInput: Any?) {
        when (variant) {
            0 -> {
                // The nullable cast lets a null model reach saveSearchModel.
                val model = rawInput as SearchRequestModel?
                viewModel.saveSearchModel(model)
            }

            1 -> {
                val scope = rawInput as CoroutineScope
                viewModel.searchSyncer.keywordFlow.collectLatest(
                    SuspendLambdaSwitch(viewModel, scope, 17),
                )
            }

            2 -> {
                val scope = rawInput as CoroutineScope
                viewModel.searchSyncer.categoryFlow.collectLatest(
                    AsyncActionLambda(viewModel, scope),
                )
            }

            else -> {
                // The non-null cast makes a null input throw here, unlike variant 0.
                val model = rawInput as SearchRequestModel
                viewModel.searchSyncer.syncSearch(model)
            }
        }
    }
}
