/*
 * Fetches keyword completions from the remote gateway and turns them into KeywordSuggestions.
 * Categories are first reduced to label and id pairs for the request. Each returned suggestion is
 * then enriched with a category lookup through CategoryRepository. Gateway failures are passed
 * through unchanged, and any exception thrown while mapping a success becomes an Outcome.Failure.
 */
package app.keywords

import app.category.repository.CategoryRepository
import app.outcome.Outcome
import app.remote2.CompositeGateway
import app.search.model.CategoryItem
import fr.ixvator.core.categories.CategoryId
import search.SearchQuery
import search.models.CategorizedKeyword
import search.models.SearchCompletion
import search.models.Suggestion

class SuggestionRepository(
    private val api: CompositeGateway,
    private val categoryRepository: CategoryRepository,
) {

    suspend fun fetchSuggestions(
        keyword: String,
        categories: List<CategoryItem>,
    ): Outcome<KeywordSuggestions, Throwable> {
        // Items without a category are sent with the id string of CategoryId.All.
        val mappedList = categories.map {
            CategorizedKeyword(
                text = it.label,
                categoryId = it.category?.id ?: CategoryId.All.toString(),
            )
        }
        // Only the mapping step is wrapped in try, so an exception from a category lookup is
        // caught here and returned as a Failure.
        return when (val result = api.fetchKeywordCompletion(keyword, mappedList)) {
            is Outcome.Success -> try {
                Outcome.Success(result.value.toKeywordSuggestions())
            } catch (e: Throwable) {
                Outcome.Failure(e)
            }
            is Outcome.Failure -> result
        }
    }

    suspend fun SearchCompletion.toKeywordSuggestions(): KeywordSuggestions {
        return KeywordSuggestions(
            parrotId = parrotId,
            suggestions = suggestions.map { it.toSuggestion() },
        )
    }

    /**
     * Each suggestion triggers its own getCategoryById call, one after another in list order.
     */
    suspend fun Suggestion.toSuggestion(): SearchQuery {
        return SearchQuery(
            category = categoryRepository.getCategoryById(categoryId),
            keywords = text,
            categoryId = categoryId,
            completedQuery = this.type,
        )
    }
}
