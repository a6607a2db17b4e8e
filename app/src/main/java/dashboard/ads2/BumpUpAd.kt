package dashboard.ads2

/**
 * The option in order to bump up your ad.
 *
 * @property status Status of the bump up option.
 */
internal data class BumpUpAd(
  override val status: BoostStatus
) : DashboardOption {
  override fun toString(): String {
    // Label is BumpUp, dropping the Ad suffix from the class name.
    return "BumpUp(status=$status)"
  }
}
