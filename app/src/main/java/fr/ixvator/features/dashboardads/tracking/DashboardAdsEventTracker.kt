package fr.ixvator.features.dashboardads.tracking

/** Sends the tracking of one kind of ads-dashboard event [T]. */
interface DashboardAdsEventTracker<T> {
    suspend fun trackEvent(event: T)
}
