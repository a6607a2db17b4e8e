/*
 * Holds a tracking identifier and the search queries suggested for a keyword.
 */
package app.keywords

import search.SearchQuery

data class KeywordSuggestions(
    val parrotId: String?,
    val suggestions: List<SearchQuery>,
)
