package dashboard.ads2

/**
 * A DashboardOptionType failure case that carries the throwable which caused it.
 */
internal data class DashboardAdsError(val throwable: Throwable) : DashboardOptionType() {
  override fun toString(): String {
    return "Error(throwable=$throwable)"
  }
}
