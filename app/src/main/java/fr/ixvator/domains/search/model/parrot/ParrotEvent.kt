/*
 * Records shown suggestions, the picked index and typed keywords for one parrot id.
 */
package fr.ixvator.domains.search.model.parrot

data class ParrotEvent(
    val parrotId: String,
    val suggestions: List<Suggestion>,
    val selectedSuggestionIndex: Int,
    val keywords: String
)
