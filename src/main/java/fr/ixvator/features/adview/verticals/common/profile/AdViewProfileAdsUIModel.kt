/*
 * Holds a profile's total ad count and a nullable list of listing rows.
 */
package fr.ixvator.features.adview.verticals.common.profile

import fr.ixvator.listing.legacy.model.ListingUIModel

public data class AdViewProfileAdsUIModel(
    val totalAdsCount: Int,
    val ads: List<ListingUIModel>?
)
