/*
 * Converts search domain models into the types the search-result tracker expects.
 */
package fr.ixvator.features.searchresultcontainer.mapper

import fr.ixvator.libraries.searchtracking.SearchResultTracker
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.search.model.SearchResults

/**
 * Arguments are positional, so their order must follow the Metrics constructor's parameters.
 */
internal fun SearchResults.toSearchResultMetrics() = SearchResultTracker.Metrics(
    totalAds,
    currentPage,
    totalShippable
)

/**
 * Exhaustive when with no else branch: adding a ListingType value breaks compilation until it is
 * mapped here.
 */
internal fun ListingType.toTrackingListingType() = when (this) {
    ListingType.MOSAIC -> SearchResultTracker.ListingType.MOSAIC
    ListingType.LIST -> SearchResultTracker.ListingType.LIST
}
