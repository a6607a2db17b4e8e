package app.search.route

/**
 * Search input data class.
 */
public data class SearchInput(
    val text: String,
    val complete: Boolean
)
