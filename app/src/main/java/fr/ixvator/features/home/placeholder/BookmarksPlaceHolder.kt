/*
 * Functional callback that opens a saved search listing by request id.
 */
package fr.ixvator.features.home.placeholder

import fr.ixvator.core.search.SearchRequest

fun interface BookmarksPlaceHolder {
    fun showSavedSearchListing(searchRequestId: Long, listingSource: SearchRequest.ListingSource?)
}
