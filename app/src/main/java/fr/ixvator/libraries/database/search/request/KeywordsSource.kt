package fr.ixvator.libraries.database.search.request

/**
 * Where the keywords of a search come from.
 */
enum class KeywordsSource {
    /**
     * UNDEFINED marks keywords whose origin is not known.
     */
    PARROT_WITH_CAT, PARROT, RECENT_SEARCH, SAVED_SEARCH,
    KEYWORD, UNDEFINED
}
