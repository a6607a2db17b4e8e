package dashboard.ads2

/**
 * Statistics for an ad.
 *
 * @property viewCount the number of views of the ad
 * @property messageCount the number of received messages
 * @property callCount the number of received calls
 * @property favoritesCount the number of times the ad was added to favorites
 */
internal data class AdStatistics(
  val viewCount: Int?,
  val messageCount: Int?,
  val callCount: Int?,
  val favoritesCount: Int?
) {
  /**
   * Label is Statistics, and each count prints as null when the value is absent rather than as
   * zero.
   */
  override fun toString(): String {
    return "Statistics(viewCount=$viewCount, messageCount=$messageCount, callCount=$callCount, favoritesCount=$favoritesCount)"
  }
}
