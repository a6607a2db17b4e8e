/*
 * Holds the raw strings that TrackingAction variants expose as their actions, action values and
 * step names. Being internal, they are visible only inside this module. JvmName fixes the class
 * name that Java callers see.
 */
@file:JvmName("TrackingActionKt")

package fr.ixvator.libraries.notificationtracker

internal const val ACTION_DISPLAY = "display"
internal const val ACTION_EVENT_IMPRESSION = "event_impression"
internal const val ACTION_VALUE_OPEN_NOTIFICATION = "open_notification"
internal const val ACTION_VALUE_BELL_CLICKED = "bell_clicked_open_notification"
internal const val ACTION_VALUE_ERROR_DISPLAY = "error_display_notification"
/**
 * NotificationClickCampaign joins this to its campaign with an underscore.
 */
internal const val ACTION_VALUE_CLICK_PREFIX = "click"
internal const val STEP_DISPLAY_NOTIFICATION_LIST = "display_notifications_list"
internal const val STEP_DISPLAY_NOTIFICATION_LIST_ERROR = "display_notifications_list_error"
internal const val STEP_DISPLAY_BELL_NOTIFICATION_LIST = "display_bell_notification_list"
internal const val STEP_DISPLAY_NOTIFICATION_TAB = "display_notifications_tab"
internal const val STEP_BELL_NOTIFICATION_CLICK = "bell_notification_click"
internal const val STEP_NOTIFICATION_CLICK = "notification_click"
internal const val STEP_NOTIFICATION_CLICK_CAMPAIGN = "notification_click_campaign"
