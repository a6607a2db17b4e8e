/*
 * Loads the search suggestions screen by starting five view model tasks at once in the caller's
 * scope and combining their results into one SearchDataState. The three item lists are joined in a
 * fixed order, wrapped and given section headers. They are then passed to the view model's
 * suggestionsState together with the two listeners.
 */
package app.search4

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class ScreenDataLoader(
    private val viewModel: SuggestionsViewModel,
    private val searchText: String,
) {

    suspend fun load(scope: CoroutineScope) {
        val recentJob: Deferred<List<SearchItem>> = scope.async {
            viewModel.loadRecentSearches(searchText)
        }
        val popularJob: Deferred<List<SearchItem.PopularCategory>> = scope.async {
            viewModel.loadPopularCategories(searchText)
        }
        val locationJob: Deferred<List<SearchItem>> = scope.async {
            viewModel.loadLocation(searchText)
        }
        val displayActionJob = scope.async {
            viewModel.createDisplayActionListener()
        }
        val bindingDoneJob = scope.async {
            viewModel.createBindingDoneListener()
        }

        // These awaits come only after every job has started, so the loads overlap; a job that
        // failed rethrows its exception here.
        val recentResult: List<SearchItem> = recentJob.await()
        val popularResult: List<SearchItem.PopularCategory> = popularJob.await()
        val locationResult: List<SearchItem> = locationJob.await()

        // This order sets the display order: recent searches first, then popular categories, then
        // location.
        val allItems: List<SearchItem> = recentResult.plus(popularResult).plus(locationResult)

        val containerItems: List<ContainerItem> = allItems.map { ContainerItem(it) }
        val withSections = viewModel.addSectionHeaders(containerItems).toImmutableList()
        val suggestionsState = viewModel.suggestionsState

        val dataState = SearchDataState(
            items = withSections,
            onDisplayActionChanged = displayActionJob.await(),
            onBindingDone = bindingDoneJob.await(),
        )
        suggestionsState.l(dataState)
    }
}
