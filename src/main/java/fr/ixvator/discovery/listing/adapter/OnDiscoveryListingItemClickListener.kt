/*
 * Extends the listing click listener with a callback that receives the item, its position and the
 * referrer type and id.
 */
package fr.ixvator.discovery.listing.adapter

import fr.ixvator.listing.legacy.adapters.OnListingItemClickListener
import fr.ixvator.listing.legacy.model.ListingUIModel

internal interface OnDiscoveryListingItemClickListener: OnListingItemClickListener<ListingUIModel> {
    fun onItemClick(model: ListingUIModel, position: Int, referrerType: String?, referrerId: String?)
}
