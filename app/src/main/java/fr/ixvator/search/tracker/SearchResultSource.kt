/*
 * Two plain constants: search outcome with results, or without any.
 */
package fr.ixvator.search.tracker

enum class SearchResultSource {
    RESULTS,
    NO_RESULTS
}
