/*
 * Runs one action for a saved search on the view model: it either saves the search through the
 * view model's use case or hands it to syncSearch.
 */
package savedsearch

import fr.ixvator.usecases.savedsearch.models.SavedSearch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Coroutine body run for an existing saved search: mode 0 saves it,
 * mode 1 syncs it, any other mode runs the sync inside a nested scope.
 */
class SavedSearchOperation(
    private val viewModel: SavedSearchViewModel,
    private val savedSearch: SavedSearch,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val search = savedSearch
                with(viewModel) {
                    val result = savedSearchUseCase.saveSearch(search)
                    result.onSuccess { saved: SavedSearch ->
                        saved.id?.let { savedSearchesById[it] = saved }
                        savedSearchesState.update {
                            it.copy(showSavedSearchAdded = true)
                        }
                    }
                    // A Result is either a success or a failure, so exactly one of the success
                    // block and this error handling runs.
                    result.exceptionOrNull()?.let { handleError(it) }
                }
            }
            1 -> viewModel.syncSearch(savedSearch)
            else ->
                coroutineScope {
                    launch {
                        viewModel.syncSearch(savedSearch)
                    }
                }
        }
    }
}
