/*
 * Models the ads dashboard's global load events as a sealed hierarchy; each case fixes its step,
 * project and action strings and takes the ad poster type from the user type.
 */
package fr.ixvator.features.dashboardads.tracking.global

import fr.ixvator.features.dashboardads.tracking.DashboardAdsTrackingEvent

/**
 * actionValue keeps its null default in both nested cases, so the data layer they produce always
 * carries a null action value.
 */
internal sealed class DashboardAdsGlobalLoadTrackingEvent(
    override val stepId: String,
    override val stepName: String,
    override val projectName: String,
    override val action: String,
    val adPosterType: String,
    override val actionValue: String? = null
) : DashboardAdsTrackingEvent {

    data class OnlineAds(
        val userType: DashboardAdsTrackingUserType
    ) : DashboardAdsGlobalLoadTrackingEvent(
        stepId = "online_ads",
        stepName = "online_ads",
        action = GLOBAL_LOAD_EVENT_ACTION,
        projectName = "my_ads",
        adPosterType = userType.type
    )

    data class ExpiredAds(
        val userType: DashboardAdsTrackingUserType
    ) : DashboardAdsGlobalLoadTrackingEvent(
        stepId = "expired_ads",
        stepName = "expired_ads",
        action = GLOBAL_LOAD_EVENT_ACTION,
        projectName = "my_ads",
        adPosterType = userType.type
    )
}
