/*
 * Pairs a total ad count with a list of ads that may be null.
 */
package ads.user

data class UserAdsResult(
  val totalAdsCount: Int,
  val ads: List<@JvmSuppressWildcards UserAd>?
)
