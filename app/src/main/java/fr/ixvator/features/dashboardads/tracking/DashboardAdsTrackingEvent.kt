package fr.ixvator.features.dashboardads.tracking

/** An ads-dashboard tracking event: the plan-journey step and the data-layer values every event carries. */
interface DashboardAdsTrackingEvent {
    val stepId: String
    val stepName: String
    val projectName: String
    val action: String
    val actionValue: String?
}
