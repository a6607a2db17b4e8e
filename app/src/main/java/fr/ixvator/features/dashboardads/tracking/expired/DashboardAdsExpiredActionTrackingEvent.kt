/*
 * Models the tracking event sent for an action on an expired ad. It carries fixed journey labels
 * plus the selected ad's list id and category id, which the payload object then turns into a
 * datalayer map.
 */
package fr.ixvator.features.dashboardads.tracking.expired

import fr.ixvator.features.dashboardads.tracking.DashboardAdsTrackingEvent
import fr.ixvator.features.dashboardads.tracking.online.SelectionType

public sealed class DashboardAdsExpiredActionTrackingEvent(
    override val stepId: String,
    override val stepName: String,
    override val projectName: String,
    override val action: String,
    override val actionValue: String?,
    public val selectionType: SelectionType,
    public val adsSelectedCount: Int,
    public open val adListId: String? = null,
    public open val categoryId: String? = null,
) : DashboardAdsTrackingEvent {

    /**
     * Prolong acts on exactly one ad, so its selection type is UNIQUE with a count of 1. Its
     * non-null ids override the nullable base properties.
     */
    public data class Prolong(
        override val adListId: String,
        override val categoryId: String,
    ) : DashboardAdsExpiredActionTrackingEvent(
        stepId = EXPIRED_PROLONG_EVENT_STEP_ID,
        stepName = "expired_ads",
        projectName = "my_ads",
        action = EXPIRED_EVENT_ACTION,
        actionValue = EXPIRED_PROLONG_EVENT_ACTION_VALUE,
        selectionType = SelectionType.UNIQUE,
        adsSelectedCount = 1,
        adListId = adListId,
        categoryId = categoryId,
    )
}
