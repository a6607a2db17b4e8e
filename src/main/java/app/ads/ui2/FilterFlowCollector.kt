/*
 * Collects the view model's search request flow, skipping consecutive values that the given
 * comparer treats as equal. Each remaining value goes to SearchFlowLambda variant 0, which saves
 * it.
 */
package app.ads.ui2

import app.compose6.ScreenContentLambda
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class FilterFlowCollector(
    private val viewModel: SearchFiltersViewModel,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) {
        val searchFlow = viewModel.searchRequestStateFlow
        val screenContent = ScreenContentLambda(21)
        val valueFlow = searchFlow.distinctUntilChanged(screenContent)
        // collectLatest cancels an unfinished save when a newer value arrives.
        valueFlow.collectLatest(SearchFlowLambda(viewModel, 0))
    }
}
