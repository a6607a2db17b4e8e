package com.fenlelia.repositories.keywordcompletionrepository.mapper

import com.fenlelia.repositories.keywordcompletionrepository.model.CategorizedKeywordApi
import com.fenlelia.repositories.keywordcompletionrepository.model.EventSuggestionApi
import com.fenlelia.repositories.keywordcompletionrepository.model.ParrotEventRequest
import com.fenlelia.repositories.keywordcompletionrepository.model.SearchCompletionResponse
import com.fenlelia.repositories.keywordcompletionrepository.model.SuggestionApi
import fr.ixvator.domains.search.model.parrot.CategorizedKeyword
import fr.ixvator.domains.search.model.parrot.ParrotEvent
import fr.ixvator.domains.search.model.parrot.SearchCompletion
import fr.ixvator.domains.search.model.parrot.Suggestion

/**
 * Converts a [SearchCompletionResponse] to a [SearchCompletion].
 *
 * @return A [SearchCompletion] containing the suggestions and the parrot ID.
 */
fun SearchCompletionResponse.toSearchCompletion() = SearchCompletion(
    suggestions = suggestions?.map {
        // A null suggestions list in the response becomes an empty list, so callers never receive
        // null. The parrotId is copied through as it is.
        it.toSuggestion()
    } ?: emptyList(),
    parrotId = parrotId
)

/**
 * Converts a [SuggestionApi] to a [Suggestion].
 *
 * @return A [Suggestion] with the relevant fields copied.
 */
fun SuggestionApi.toSuggestion() = Suggestion(
    categoryId = categoryId,
    text = text,
    type = type
)

/**
 * Converts a [CategorizedKeyword] to a [CategorizedKeywordApi].
 *
 * @return A [CategorizedKeywordApi] containing the keyword and category ID.
 */
fun CategorizedKeyword.toCategorizedKeywordApi() = CategorizedKeywordApi(
    keyword = keyword,
    categoryId = categoryId
)

/**
 * Converts a [ParrotEvent] to a [ParrotEventRequest].
 *
 * @return A [ParrotEventRequest] with the relevant details mapped from the [ParrotEvent].
 */
fun ParrotEvent.toParrotEventRequest() = ParrotEventRequest(
    parrotId = parrotId,
    suggestions = suggestions.map { it.toEventSuggestionApi() },
    selectedSuggestionIndex = selectedSuggestionIndex.toString(),
    keywords = keywords
)

/**
 * Converts a [Suggestion] to an [EventSuggestionApi].
 *
 * @return An [EventSuggestionApi] containing the suggestion details.
 */
fun Suggestion.toEventSuggestionApi() = EventSuggestionApi(
    categoryId = categoryId,
    text = text,
    type = type
)
