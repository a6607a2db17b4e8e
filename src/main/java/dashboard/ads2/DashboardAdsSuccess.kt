package dashboard.ads2

/**
 * A DashboardOptionType success case wrapping a DashboardAdsContainer, counterpart to
 * DashboardAdsError.
 */
internal data class DashboardAdsSuccess(val dashboardAdsContainer: DashboardAdsContainer) :
  DashboardOptionType() {
  override fun toString(): String {
    return "Success(dashboardAdsContainer=$dashboardAdsContainer)"
  }
}
