/*
 * Functional callback that shows a listing for a search request id, creation flag and nullable
 * source.
 */
package fr.ixvator.features.home.placeholder

import fr.ixvator.core.search.SearchRequest

fun interface DiscoveryPlaceHolder {
    fun showListing(
        searchRequestId: Long,
        showCreateSavedSearch: Boolean,
        listingSource: SearchRequest.ListingSource?
    )
}
