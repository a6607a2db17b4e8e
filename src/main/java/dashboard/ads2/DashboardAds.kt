package dashboard.ads2

/**
 * List of ads and cursor to get the next results.
 *
 * @property ads List of ads
 * @property pivot Cursor to get the next results.
 */
internal data class DashboardAds(
  val ads: List<DashboardAd>,
  val pivot: String?
)
