/*
 * Loads the stored search request for an id, builds a display text from its keywords or category,
 * and submits it to the search repository as a saved search. On success a ShowSavedSearchCreation
 * event goes to the interactor's events, and every failure sends a UserMessage on messageChannel
 * instead. All the work runs in viewModelScope, so it is cancelled when the view model is cleared.
 */
package app.savedsearch.creation

import androidx.lifecycle.viewModelScope
import fr.ixvator.core.categories.CategoryId
import kotlinx.coroutines.launch
import outcome.Failure
import app.outcome.Outcome.Success
import savedsearch.SavedSearchError

internal fun SavedSearchCreationInteractor.continueSavedSearchCreation(
    searchRequestId: Long,
) {
    viewModelScope.launch {
        val outcome = searchRequestUseCase.getSearchRequest(searchRequestId)
        // A failed lookup sends the generic message and ends the coroutine, so getOrThrow below is
        // reached only on success.
        if (outcome.isFailure) {
            val event = UserMessage(R.string.saved_search_error_generic_description)
            messageChannel.send(event)
            return@launch
        }

        val searchRequest = outcome.getOrThrow()
        // Non-blank keywords win; for example, blank keywords and no category fall back to the All
        // category's label.
        val searchText = when {
            !searchRequest.keywords.isNullOrBlank() -> {
                searchRequest.keywords
            }
            else -> {
                val categoryId = searchRequest.category?.id
                val category = when (categoryId) {
                    null -> null
                    else -> categoryRepository.getCategoryById(categoryId = categoryId)
                }
                // A null category lookup also falls back to the All label, and orEmpty makes the
                // text an empty string if that label is missing too.
                category?.label ?: categoryRepository.getCategory(categoryId = CategoryId.All)?.label.orEmpty()
            }
        }

        val savedSearchResult = searchRepository.search(
            searchRequest = searchRequest,
            text = searchText,
            saved = true,
        )
        when (savedSearchResult) {
            is Success -> {
                val event = ShowSavedSearchCreation(
                    searchRequestId = searchRequestId,
                    savedSearch = savedSearchResult.value.savedSearch,
                )
                events.pending(event)
            }
            is Failure -> {
                // The when must cover every error case: Offline and Empty share the generic text,
                // while Other reuses the invalid text.
                val messageRes = when (savedSearchResult.value) {
                    SavedSearchError.Quota -> R.string.saved_search_error_quota_description
                    SavedSearchError.Duplicate -> R.string.saved_search_error_duplicate_description
                    SavedSearchError.Invalid -> R.string.saved_search_error_invalid_description
                    SavedSearchError.Offline -> R.string.saved_search_error_generic_description
                    SavedSearchError.Empty -> R.string.saved_search_error_generic_description
                    SavedSearchError.Other -> R.string.saved_search_error_invalid_description
                }
                val event = UserMessage(messageRes)
                messageChannel.send(event)
            }
        }
    }
}
