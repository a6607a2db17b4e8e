/*
 * Checks that recent searches and keyword completions become keyword search items typed as recent
 * search and as suggestion, each keeping its text.
 */
package fr.ixvator.feature.search.suggestions.mappers

import fr.ixvator.feature.search.entities.KeywordSearchCriteria
import fr.ixvator.feature.search.models.SearchCompletionUi
import fr.ixvator.ui.adapters.keywordsearchadapter.KeywordSearchItem
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchSuggestionMapperTest {

    @Test
    fun `recent searches and completions become items of their own type, keeping their text`() {
        val recent = SearchSuggestionMapper.mapRecentSearches(listOf(KeywordSearchCriteria("bike")))
        // Only the text and the type are compared; the completion's second field is not.
        val suggested = SearchSuggestionMapper.mapParrotSuggestions(listOf(SearchCompletionUi("bicycle", "27")))

        assertEquals(listOf(KeywordSearchItem.RECENT_SEARCH to "bike"), recent.map { it.searchType to it.text })
        assertEquals(listOf(KeywordSearchItem.SUGGESTION to "bicycle"), suggested.map { it.searchType to it.text })
    }
}
