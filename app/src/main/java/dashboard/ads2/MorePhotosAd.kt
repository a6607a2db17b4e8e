package dashboard.ads2

/**
 * The option in order to add more photos to your ad.
 *
 * @property status Status of the more photos option.
 */
internal data class MorePhotosAd(
  override val status: BoostStatus
) : DashboardOption {
  override fun toString(): String {
    // Label is MorePhotos, dropping the Ad suffix from the class name.
    return "MorePhotos(status=$status)"
  }
}
