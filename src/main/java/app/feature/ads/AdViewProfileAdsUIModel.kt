package app.feature.ads

import fr.ixvator.listing.legacy.model.ListingUIModel

/**
 * Holds the ads of a user profile.
 *
 * @param totalAdsCount The total number of ads for the user.
 * @param ads The list of [ListingUIModel] to be displayed for the user profile.
 */
data class AdViewProfileAdsUIModel(
    val totalAdsCount: Int,
    val ads: List<ListingUIModel>?
)
