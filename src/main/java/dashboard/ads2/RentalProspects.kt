package dashboard.ads2

import norravio.AdNorraVio

/**
 * Rental prospects for the ad
 *
 * @property adNorraVio rental prospects for the ad
 */
internal data class RentalProspects(
  val adNorraVio: AdNorraVio
) : DashboardAdFeature {
  override fun toString(): String {
    // Label is Rental, shortening both the class name and the feature name.
    return "Rental(adNorraVio=$adNorraVio)"
  }
}
