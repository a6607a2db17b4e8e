package dashboard.ads2

/**
 * The option in order to highlight your ad.
 *
 * @property status Status of the highlight option.
 */
internal data class HighlightAd(
  override val status: BoostStatus
) : DashboardOption {
  override fun toString(): String {
    // Label is Highlight, dropping the Ad suffix from the class name.
    return "Highlight(status=$status)"
  }
}
