/*
 * Bundles suggestions with an optional parrot id; defaults give an empty, id-less completion.
 */
package fr.ixvator.domains.search.model.parrot

data class SearchCompletion(
    val suggestions: List<Suggestion> = emptyList(),
    val parrotId: String? = null
)
