package dashboard.ads2

/**
 * List of ads and cursor to get the next results.
 *
 * @property total Total number of ads.
 * @property pivot Cursor to get the next results.
 */
internal data class DashboardAdsContainer(
  val total: Int,
  val pivot: String?,
  val ads: ArrayList<DashboardAd>
)
