package dashboard.ads2

/**
 * The option to make your ad a top ad.
 *
 * @property status Status of the top option.
 */
internal data class TopAd(
  override val status: BoostStatus
) : DashboardOption
