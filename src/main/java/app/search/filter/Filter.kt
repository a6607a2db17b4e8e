package app.search.filter

/**
 * Nullable sortBy and limit leave ordering and result count unset.
 */
internal data class Filter(
    val categories: Set<String>,
    val sortBy: SortBy?,
    val limit: Int?
)
