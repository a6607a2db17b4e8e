/*
 * Wraps recent search criteria and completion results into adapter items, tagging each with an
 * integer view type so one list can hold both kinds. Output order follows input order.
 */
package fr.ixvator.feature.search.suggestions.mappers

import fr.ixvator.feature.search.entities.KeywordSearchCriteria
import fr.ixvator.feature.search.models.SearchCompletionUi
import fr.ixvator.ui.adapters.keywordsearchadapter.KeywordSearchItem

object SearchSuggestionMapper {
    // Item type 0: recent search
    fun mapRecentSearches(recentSearches: List<KeywordSearchCriteria>) = recentSearches.map { KeywordSearchItem(0, it) }

    // Item type 1: parrot suggestion
    fun mapParrotSuggestions(parrotSuggestions: List<SearchCompletionUi>) = parrotSuggestions.map { KeywordSearchItem(1, it) }
}
