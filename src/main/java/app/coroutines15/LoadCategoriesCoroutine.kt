package app.coroutines15

import app.welletra.Logger2
import category.screen.CategorySuggestionsLoaded
import category.screen.CategorySuggestionsLoading
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.update

/**
 * Searches the deposit categories for the query: a single match is selected directly,
 * otherwise the matches are published to the UI state. Errors are logged.
 */
class LoadCategoriesCoroutine(
    private val viewModel: DepositCategoryViewModel,
    private val query: String,
    private val categoryPath: ImmutableList<String>,
) {

    suspend fun load() {
        try {
            // The query is stored before the search, so it is kept even if the search fails.
            viewModel.categorySelection = viewModel.categorySelection.copy(query = query)
            // Loading state is shown until a result arrives; on failure or exception nothing
            // replaces it here.
            viewModel.uiState.update { it.copy(categorySuggestionsState = CategorySuggestionsLoading) }
            val result = viewModel.depositCategoriesUseCase.searchCategories(query, categoryPath)
            result.onSuccess { suggestions ->
                if (suggestions.size == 1) {
                    val suggestion = suggestions.first()
                    viewModel.selectCategory(suggestion.categoryId, false, suggestion.subcategoryId)
                } else {
                    viewModel.uiState.update {
                        it.copy(categorySuggestionsState = CategorySuggestionsLoaded(suggestions))
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Other exceptions are only logged; cancellation is passed on to the caller.
            Logger2.getInstance().logException(e)
        }
    }
}
