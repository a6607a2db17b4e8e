package savedsearch

import fr.ixvator.usecases.savedsearch.models.SavedSearch
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

/**
 * Coroutine body of the saved searches list. `kind` 0 = [reloadSearches] with the received
 * searches, any other kind = [syncSavedSearches].
 */
internal class SavedSearchesReloader(
    private val viewModel: SavedSearchViewModel,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(input: Any?) {
        when (kind) {
            0 -> reloadSearches(input as List<SavedSearch>)
            else -> syncSavedSearches()
        }
    }

    /**
     * Clears the error, rebuilds the cache keyed by id from the searches list, then publishes
     * the cached searches, or an empty list if there are none.
     */
    private suspend fun reloadSearches(searches: List<SavedSearch>) {
        // The error is cleared before the list is rebuilt, so a stale error is not shown with
        // fresh data.
        viewModel.mutableUiState.update { it.copy(error = null) }

        val cache = viewModel.savedSearchesById
        // The cache is cleared on every reload, so searches missing from the new list are dropped.
        cache.clear()

        if (searches.isEmpty()) {
            cache.clear()
            viewModel.updateSavedSearches(If0.i_2.b)
        } else {
            // Searches with a null id are skipped; a duplicate id keeps the last search seen.
            searches.forEach { search ->
                search.id?.let { id -> cache[id] = search }
            }
            val staged = Hf0.a_2.s(cache.values)
            viewModel.updateSavedSearches(staged)
        }
    }

    /**
     * Sets `isLoading` while the saved searches are synced, then resets it.
     */
    private suspend fun syncSavedSearches() {
        // Loading is set before the sync so the UI shows progress while it runs.
        try {
            viewModel.mutableUiState.update { it.copy(isLoading = true) }
            viewModel.savedSearchesUseCase.syncSavedSearches()
        } catch (ce: CancellationException) {
            // Cancellation is rethrown; any other failure is ignored.
            throw ce
        } catch (ignored: Throwable) {
        }
        // Loading is reset after any non-cancellation outcome; on cancellation it stays set.
        viewModel.mutableUiState.update { it.copy(isLoading = false) }
    }
}
