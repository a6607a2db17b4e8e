/*
 * Profile ads for display: total count plus an optional list of listing models.
 */
package fr.ixvator.libraries.adviewshared.verticals.bdc

import fr.ixvator.listing.legacy.model.ListingUIModel

data class AdViewProfileAdsUIModel(
    val totalAdsCount: Int,
    val ads: List<ListingUIModel>?
)
