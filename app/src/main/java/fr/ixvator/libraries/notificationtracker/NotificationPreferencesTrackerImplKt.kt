/*
 * String constants that NotificationPreferencesTrackerImpl assembles into step names, journey step
 * ids and action values for notification-preference click events.
 */
@file:JvmName("NotificationPreferencesTrackerImplKt")

package fr.ixvator.libraries.notificationtracker

internal const val NOTIFICATION_PREFERENCES_EVENT_NAME = "contact"
/**
 * Appended to the step name to form the action value: "messages" checked gives "messages_on",
 * unchecked gives "messages_off".
 */
internal const val NOTIFICATION_CHECK_ON_SUFFIX = "_on"
internal const val NOTIFICATION_CHECK_OFF_SUFFIX = "_off"
internal const val NOTIFICATION_PREFERENCES_PROJECT_NAME = "notification_preferences"
internal const val NOTIFICATION_PREFERENCES_STEP_ID_PREFIX = "data_disco"
internal const val NOTIFICATION_PREFERENCES_MESSAGES_STEP = "messages"
internal const val NOTIFICATION_PREFERENCES_AD_BOOKMARKED_STEP = "ad_bookmarked"
internal const val NOTIFICATION_PREFERENCES_AD_ONLINE_STEP = "ad_online"
internal const val NOTIFICATION_PREFERENCES_AD_EXPIRED_STEP = "ad_expired"
internal const val NOTIFICATION_PREFERENCES_CRM_ALL_STEP = "crm_all"
internal const val NOTIFICATION_PREFERENCES_CRM_NEWSLETTER_STEP = "crm_newsletter"
internal const val NOTIFICATION_PREFERENCES_CRM_TRIGGER_STEP = "crm_trigger"
/**
 * Already starts with email_ because the partner step is sent as is, with no channel prefix added.
 */
internal const val NOTIFICATION_PREFERENCES_CRM_PARTNER_STEP = "email_crm_partner"
internal const val NOTIFICATION_PREFERENCES_MAIL_PREFIX = "email_"
/**
 * Push and Web both use push_ and are told apart only by the _app or _web suffix; Email uses
 * email_ with no suffix.
 */
internal const val NOTIFICATION_PREFERENCES_PUSH_PREFIX = "push_"
internal const val NOTIFICATION_PREFERENCES_APP_SUFFIX = "_app"
internal const val NOTIFICATION_PREFERENCES_WEB_SUFFIX = "_web"
internal const val NOTIFICATION_PREFERENCES_ACTION_KEY = "event_cta"
