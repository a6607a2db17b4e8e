package fr.ixvator.libraries.database.search.request

/**
 * Whether a supplied list is added at the bottom of the existing list or replaces it.
 */
enum class ListInsertionMode {
    /**
     * ADD_BOTTOM appends after the existing items, and REPLACE_ALL discards them first.
     */
    ADD_BOTTOM, REPLACE_ALL
}
