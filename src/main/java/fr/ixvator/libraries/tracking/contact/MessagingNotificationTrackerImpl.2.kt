package fr.ixvator.libraries.tracking.contact

/**
 * Event name shared with MessagingTrackerImpl.MESSAGING_EVENT_NAME, so notification and
 * conversation events are sent under the same event.
 */
const val EVENT_NAME = "messaging"
const val PROJECT_NAME_KEY = "project_name"
const val PAGE_NAME_KEY = "page_name"
const val STEP_NAME_KEY = "step_name"
const val AD_LISTID_KEY = "ad_listid"
const val ACTION_KEY = "action"
const val ACTION_VALUE_KEY = "action_value"

const val PROJECT_NAME = "messaging_notification"
const val PAGE_NAME = "messaging_notification"

const val ACTION_NOTIFICATION_RECEIVED = "notification_received"
const val ACTION_NOTIFICATION_OPENED = "notification_opened"
const val ACTION_NOTIFICATION_DIRECT_REPLY = "notification_direct_reply"
const val ACTION_NOTIFICATION_DISMISSED = "notification_dismissed"

/**
 * Each journey step is EVENT_NAME, PAGE_NAME and the action joined by hyphens. If any of those
 * values changes, the matching step string must change with it.
 */
const val PLAN_JOURNEY_STEP_NOTIFICATION_RECEIVED =
    "messaging-messaging_notification-notification_received"
const val PLAN_JOURNEY_STEP_NOTIFICATION_OPENED =
    "messaging-messaging_notification-notification_opened"
const val PLAN_JOURNEY_STEP_NOTIFICATION_DIRECT_REPLY =
    "messaging-messaging_notification-notification_direct_reply"
const val PLAN_JOURNEY_STEP_NOTIFICATION_DISMISSED =
    "messaging-messaging_notification-notification_dismissed"
