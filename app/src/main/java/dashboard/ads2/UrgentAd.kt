package dashboard.ads2

/**
 * The option in order to make your ad "urgent".
 *
 * @property status Status of the urgent option.
 */
internal data class UrgentAd(
  override val status: BoostStatus
) : DashboardOption {
  override fun toString(): String {
    // Label is Urgent, dropping the Ad suffix from the class name.
    return "Urgent(status=$status)"
  }
}
