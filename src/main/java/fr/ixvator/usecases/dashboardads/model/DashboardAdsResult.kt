/*
 * Wraps a dashboard ads load as either its container or the thrown error.
 */
package fr.ixvator.usecases.dashboardads.model

sealed class DashboardAdsResult {
    class Success(val dashboardAdsContainer: DashboardAdsContainer) : DashboardAdsResult()
    class Error(val throwable: Throwable) : DashboardAdsResult()
}
