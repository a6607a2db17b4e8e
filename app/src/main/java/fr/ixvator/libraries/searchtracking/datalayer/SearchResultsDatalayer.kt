/*
 * Writes search result metrics into a tracking map: the result count, the page number and a fixed
 * "no" shippable-widgets flag.
 */
package fr.ixvator.libraries.searchtracking.datalayer

import fr.ixvator.libraries.searchtracking.SearchResultTracker

internal fun MutableMap<String, Any?>.addSearchResultMetricsDatalayer(metrics: SearchResultTracker.Metrics) {
    put("shippable_widgets", "no")

    put("count_search_results", metrics.adsCount)
    put("page_number", metrics.currentPage)
}
