/*
 * Groups seen-flagged ads with a separate total ad count.
 */
package fr.ixvator.usecases.searchlisting.model

data class SeenAdsListing(
    val ads: List<SeenAd>,
    val totalAds: Int
)
