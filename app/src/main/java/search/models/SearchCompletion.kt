/*
 * Holds the suggestion list of a search completion and a parrotId that may be null.
 */
package search.models

data class SearchCompletion(
    val suggestions: List<Suggestion>,
    val parrotId: String?
)
