/*
 * Builds the search screen state by starting four loads at once in the given scope, joining
 * categories and recent searches into suggestion items, passing them through getSuggestionList,
 * and writing a SearchUiState to the state flow.
 */
package app.search4

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class SearchScreenCoroutine(
    private val viewModel: SuggestionsViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Both lists and both callbacks are loaded in parallel.
        val recentSearches = scope.async { viewModel.loadRecentSearches() }
        val categories = scope.async { viewModel.loadCategories() }
        val onSearch = scope.async { viewModel.geolocationProvider.track() }
        val onSourceChange = scope.async { viewModel.contactFormRepository.getJourneyStatus() }
        val models = categories.await()
        // Categories come first, so 3 categories and 2 recent searches give items for the
        // categories, then the searches.
        val unified = models + recentSearches.await()
        val suggestionItems = viewModel.getSuggestionList(unified.map(::SuggestionItem)).toImmutableList()
        val screenState = viewModel.stateFlow
        val suggestionSearchAction = onSearch.await()
        // If any load throws, its await rethrows and no state is written.
        screenState.value = SearchUiState(suggestionItems, suggestionSearchAction, onSourceChange.await())
    }
}
