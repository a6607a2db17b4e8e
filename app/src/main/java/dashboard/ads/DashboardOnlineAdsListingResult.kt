/*
 * Carries one batch of dashboard rows along with paging and refresh flags.
 */
package dashboard.ads

data class DashboardOnlineAdsListingResult(
    val rows: List<Any>,
    val hasMore: Boolean,
    val isRefreshing: Boolean
)
