/*
 * Extends the listing click listener for ListingUIModel with an ad-click callback that also
 * receives the clicked ad's category id.
 */
package fr.ixvator.features.discoveryrecommendation.ui

import fr.ixvator.listing.legacy.adapters.OnListingItemClickListener
import fr.ixvator.listing.legacy.model.ListingUIModel

interface OnDiscoveryItemClickListener : OnListingItemClickListener<ListingUIModel> {
    fun onAdItemClick(model: ListingUIModel, position: Int, categoryId: String)
}
