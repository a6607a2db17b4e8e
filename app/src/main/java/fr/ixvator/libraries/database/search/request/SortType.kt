package fr.ixvator.libraries.database.search.request

/**
 * Sort order of search results.
 */
enum class SortType {
    /**
     * UNDEFINED means no explicit sort was chosen.
     */
    UNDEFINED, SORT_BY_DATE_ASC, SORT_BY_DATE_DESC, SORT_BY_PRICE_ASC,
    SORT_BY_PRICE_DESC, SORT_BY_RELEVANCE
}
