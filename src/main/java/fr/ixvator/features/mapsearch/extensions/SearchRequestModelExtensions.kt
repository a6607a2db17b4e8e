/*
 * Updates a search request's paging state in place; both functions mutate the receiver and return
 * that same instance.
 */
package fr.ixvator.features.mapsearch.extensions

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.search.model.LegacySearchResults

/**
 * [fr.ixvator.core.search.SearchRequestModel]
 */

internal fun SearchRequestModel.prepareForInitialSearch(): SearchRequestModel = apply {
    pageIndex = 1
    pivot = "0,0,0"
    referrerId = null
}

internal fun SearchRequestModel.onSuccess(
    searchResults: LegacySearchResults
): SearchRequestModel = apply {
    // The next page follows the one received, so currentPage 1 gives pageIndex 2; pivot and
    // referrerId come from the response.
    pageIndex = searchResults.currentPage + 1
    pivot = searchResults.pivot
    referrerId = searchResults.referrerId
}
