/*
 * Acts as the coroutine block that SearchViewModel launches, handing work to
 * SearchFiltersViewModel.runInBackground; the kind given at construction picks the work, and the
 * scope argument is unused.
 */
package app.search.filters3

import app.ads.ui2.SearchFiltersViewModel
import kotlinx.coroutines.CoroutineScope
import app.flowmap.DispatchingSuspendLambda

class AdRegionContinuation(
    private val viewModel: SearchViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    // kind 0 prepares the search request; any other kind runs the shared lambda
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // SearchViewModel.saveSearchModel launches kind 0, while loadCategories launches kind
            // 1.
            0 -> SearchFiltersViewModel.runInBackground(viewModel, PrepareSearchRequest(viewModel))
            else -> SearchFiltersViewModel.runInBackground(viewModel, DispatchingSuspendLambda(2, 16, null))
        }
    }
}
