/*
 * Holds what the listing UI needs from one load: mapped ads, a paging flag and referrer fields.
 */
package app.listing3

import app.listing.model.ListingAds

data class DiscoveryListingUIResult(
    val categoryId: String,
    val ads: ListingAds,
    val hasMore: Boolean,
    val referrerType: String?,
    val referrerId: String?,
)
