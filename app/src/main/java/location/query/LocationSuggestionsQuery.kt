/*
 * Pairs the typed text with the suggestions already picked.
 */
package location.query

data class LocationSuggestionsQuery(
    val text: String,
    val selectedSuggestions: List<Any>
)
