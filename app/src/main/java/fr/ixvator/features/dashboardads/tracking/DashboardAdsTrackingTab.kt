/*
 * Pairs each ads tab with a tracking string unlike its name.
 */
package fr.ixvator.features.dashboardads.tracking

internal enum class DashboardAdsTrackingTab(val trackingValue: String) {
    AVAILABLE("online_ads"),
    EXPIRED("expired_ads")
}
