/*
 * Bundles a list of ads with a total ad count and an end-reached flag.
 */
package fr.ixvator.usecases.searchresults

import fr.ixvator.core.ad.Ad

internal data class SearchResults(
    val ads: List<Ad>,
    val totalNumberOfAds: Int,
    val endReached: Boolean
)
