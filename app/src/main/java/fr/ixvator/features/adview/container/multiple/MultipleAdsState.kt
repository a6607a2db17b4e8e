package fr.ixvator.features.adview.container.multiple

import fr.ixvator.core.ad.Ad

/**
 * Holds mutable paging state for swiping through ads; currentPosition may point past ads, so read
 * it through getCurrentAd.
 */
data class MultipleAdsState(
    var previousPosition: Int,
    var currentPosition: Int,
    var ads: List<Ad>,
    // If you reach the end of the paged search
    var endReached: Boolean = false,
    var hasLaunchedNextSearch: Boolean = false,
) {
    // Get the current ad or null if the currentPosition is outside ads array position
    fun getCurrentAd() = ads.getOrNull(currentPosition)
}
