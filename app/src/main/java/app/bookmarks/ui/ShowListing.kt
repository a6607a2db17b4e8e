/*
 * Bookmarks entry pairing a search request id with an optional listing source and separator date.
 */
package app.bookmarks.ui

import fr.ixvator.core.search.SearchRequest

data class ShowListing(
    val searchRequestModelId: Long,
    val listingSource: SearchRequest.ListingSource?,
    val newAdsSeparatorDate: String?
) : BookmarksBase()
