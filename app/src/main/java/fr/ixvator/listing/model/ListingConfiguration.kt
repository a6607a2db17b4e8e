/*
 * Bundles a search request, listing type and chip-listing flag for one listing.
 */
package fr.ixvator.listing.model

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.listingmodel.ListingType

data class ListingConfiguration(
    val searchRequestModel: SearchRequestModel,
    val listingType: ListingType,
    val showChipListing: Boolean,
)
