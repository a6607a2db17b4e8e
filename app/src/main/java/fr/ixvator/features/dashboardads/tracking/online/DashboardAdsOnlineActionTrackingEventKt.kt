/*
 * String constants shared by the online ad tracking events; every event sends the same action, and
 * most step ids have a matching action value.
 */
package fr.ixvator.features.dashboardads.tracking.online

internal const val ONLINE_EVENT_ACTION = "event_cta"

internal const val ONLINE_DELETE_EVENT_STEP_ID = "delete"
internal const val ONLINE_DELETE_EVENT_ACTION_VALUE = "delete"

/**
 * There is no pause action value because the pause event sends its pause type's value instead.
 */
internal const val ONLINE_PAUSE_EVENT_STEP_ID = "pause"

internal const val ONLINE_EDIT_EVENT_STEP_ID = "edit"
internal const val ONLINE_EDIT_EVENT_ACTION_VALUE = "edit"

internal const val ONLINE_BOOSTER_EVENT_STEP_ID = "booster"
internal const val ONLINE_BOOSTER_EVENT_ACTION_VALUE = "booster"

internal const val ONLINE_CALENDAR_EVENT_STEP_ID = "calendar"
internal const val ONLINE_CALENDAR_EVENT_ACTION_VALUE = "calendar"
