package fr.ixvator.features.dashboardads.tracking

/** Builds the data layer sent with an ads-dashboard event [T]. */
interface DashboardAdsTrackingPayload<T> {
    fun asDataLayer(event: T): Map<String, Any?>
}
