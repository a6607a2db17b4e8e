package fr.ixvator.features.dashboardads.tracking.online

import fr.ixvator.features.dashboardads.tracking.DashboardAdsTrackingEvent

/**
 * Tracking data sealed class representing action from the Online Ads page of the dashboard ad page.
 * @property stepId One of 'pause', 'delete', 'booster', 'calendar', 'edit'
 * @property stepName always equled to "online_ads"
 * @property projectName always "my_ads"
 * @property action always equaled to "event_cta"
 * @property actionValue It can be the same as [stepId] with the value of the action. (e.g delete, pause ...)
 * @property selectionType [SelectionType] of the action
 * @property adsSelectedCount [Int] representing the number of ads selected
 * @property adListId string representing the Ad id, if any
 * @property categoryId string representing the category id, if any
 *
 */
sealed class DashboardAdsOnlineActionTrackingEvent(
    override val stepId: String,
    override val stepName: String,
    override val projectName: String,
    override val action: String,
    override val actionValue: String?,
    open val selectionType: SelectionType,
    open val adsSelectedCount: Int,
    open val adListId: String? = null,
    open val categoryId: String? = null,
) : DashboardAdsTrackingEvent {

    /**
     * Tracking data to be sent when the user deletes selected ads from the online list.
     * @property selectionType type of the selection made by the user
     * @property adsSelectedCount [Int] representing the number of ads selected
     */
    data class Delete(
        override val selectionType: SelectionType,
        override val adsSelectedCount: Int,
        override val adListId: String? = null,
        override val categoryId: String? = null,
    ) : DashboardAdsOnlineActionTrackingEvent(
        stepId = ONLINE_DELETE_EVENT_STEP_ID,
        stepName = "online_ads",
        projectName = "my_ads",
        action = ONLINE_EVENT_ACTION,
        actionValue = ONLINE_DELETE_EVENT_ACTION_VALUE,
        selectionType = selectionType,
        adsSelectedCount = adsSelectedCount,
        adListId = adListId,
        categoryId = categoryId,
    )

    /**
     * Tracking data for a pause action on the online ads; the action value comes from [actionType].
     */
    data class ZendaVio(
        val actionType: PauseActionType,
        override val selectionType: SelectionType,
        override val adsSelectedCount: Int,
        override val adListId: String? = null,
        override val categoryId: String? = null,
    ) : DashboardAdsOnlineActionTrackingEvent(
        stepId = ONLINE_PAUSE_EVENT_STEP_ID,
        stepName = "online_ads",
        projectName = "my_ads",
        action = ONLINE_EVENT_ACTION,
        actionValue = actionType.type,
        selectionType = selectionType,
        adsSelectedCount = adsSelectedCount,
        adListId = adListId,
        categoryId = categoryId,
    )

    /**
     * Tracking data to be sent when the user clicks on the edit button to edit his Ad
     * @property adListId Id of the ad that the user can edit
     * @property categoryId Id of the category of the Ad
     */
    data class Edit(
        override val adListId: String,
        override val categoryId: String,
    ) : DashboardAdsOnlineActionTrackingEvent(
        stepId = ONLINE_EDIT_EVENT_STEP_ID,
        stepName = "online_ads",
        projectName = "my_ads",
        action = ONLINE_EVENT_ACTION,
        actionValue = ONLINE_EDIT_EVENT_ACTION_VALUE,
        selectionType = SelectionType.UNIQUE,
        adsSelectedCount = 1,
        adListId = adListId,
        categoryId = categoryId,
    )

    /**
     * Tracking data to be sent when the user clicks on the booster button to boost his Ad
     * @param adListId Id of the ad that the user can boost
     * @param categoryId Id of the category of the ad
     */
    data class Booster(
        override val adListId: String,
        override val categoryId: String,
    ) : DashboardAdsOnlineActionTrackingEvent(
        stepId = ONLINE_BOOSTER_EVENT_STEP_ID,
        stepName = "online_ads",
        projectName = "my_ads",
        action = ONLINE_EVENT_ACTION,
        actionValue = ONLINE_BOOSTER_EVENT_ACTION_VALUE,
        selectionType = SelectionType.UNIQUE,
        adsSelectedCount = 1,
        adListId = adListId,
        categoryId = categoryId,
    )

    /**
     * Tracking data for the calendar action on an ad
     * @param adListId  Id of the ad
     * @param categoryId  Id of the category of the ad
     */
    data class Calendar(
        override val adListId: String,
        override val categoryId: String,
    ) : DashboardAdsOnlineActionTrackingEvent(
        stepId = ONLINE_CALENDAR_EVENT_STEP_ID,
        stepName = "online_ads",
        projectName = "my_ads",
        action = ONLINE_EVENT_ACTION,
        actionValue = ONLINE_CALENDAR_EVENT_ACTION_VALUE,
        selectionType = SelectionType.UNIQUE,
        adsSelectedCount = 1,
        adListId = adListId,
        categoryId = categoryId,
    )
}
