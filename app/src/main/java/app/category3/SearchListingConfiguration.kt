/*
 * Bundles a search request model with its listing type and chip listing flag.
 */
package app.category3

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.listingmodel.ListingType

data class SearchListingConfiguration(
    val searchRequestModel: SearchRequestModel,
    val listingType: ListingType,
    val showChipListing: Boolean
)
