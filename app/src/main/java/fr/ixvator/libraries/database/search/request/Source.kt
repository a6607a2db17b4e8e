package fr.ixvator.libraries.database.search.request

/**
 * Where a search was started from.
 */
enum class Source {
    /**
     * UNDEFINED is used when the entry point is not known.
     */
    HOME, UNDEFINED, SAVED_SEARCH, SEARCH_FILTERS, SEARCH_KEYWORDS, SAVED_SEARCH_NOTIFICATION,
    SAVED_ADS
}
