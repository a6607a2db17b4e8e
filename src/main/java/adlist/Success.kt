package adlist

import fr.ixvator.core.ad.Ad

/**
 * Success [AdListState]
 *
 * @property pausedAds list of paused [Ad]
 * @property isProManual true if advertiser is a Pro, false otherwise
 * @property isRefreshing used to know if list is being refreshed
 * @property total total count of ads
 */
data class Success(
    val pausedAds: List<Ad>,
    val isProManual: Boolean,
    val isRefreshing: Boolean,
    val total: Int
) : AdListState
