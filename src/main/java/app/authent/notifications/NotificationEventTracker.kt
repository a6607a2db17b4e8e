/*
 * Turns each notification and not-me screen event into exactly one call on a UserTrackingManager,
 * choosing the tracker method and a fixed set of names per event type. Notification display,
 * storage and dismissal go through trackEvent; screen displays go through trackCustomEvent; button
 * and expiry outcomes go through trackNavigation with a screen name instead of an event name.
 * Every call gets its parameter map from buildEventParams, so all events carry the same five keys.
 * The class keeps no state besides the injected tracker, so events may arrive in any order.
 */
package app.authent.notifications

import accessibility.touchexploration.UserTrackingManager

class NotificationEventTracker(
    private val domainTracker: UserTrackingManager,
) {

    /**
     * The when is an expression with no else branch, so the compiler demands a branch for each
     * ComponentItem subtype, and a new subtype will not build until it gets one here. Step names
     * are spelled out per branch and do not always match the event name's suffix. For example,
     * NotificationExpired sends step expired_notification under screen notification_expired, and
     * NotificationScreenDisplayed sends notifications_screen_display. Don't derive one from the
     * other.
     */
    fun trackEvent(event: ComponentItem) = when (event) {
        is NotificationDisplayed ->
            domainTracker.trackEvent(
                eventName = "authent-notifications-notification_display",
                domain = "authent",
                params = buildEventParams(
                    action = "display",
                    stepName = "notification_display",
                    projectName = "notification",
                ),
            )
        is NotificationStored ->
            domainTracker.trackEvent(
                eventName = "authent-notifications-notification_stored",
                domain = "authent",
                params = buildEventParams(
                    action = "display",
                    stepName = "notification_stored",
                    projectName = "notification",
                ),
            )
        is NotificationDismissed ->
            domainTracker.trackEvent(
                eventName = "authent-notifications-notification_dismissed",
                domain = "authent",
                params = buildEventParams(
                    action = "event_cta",
                    stepName = "notification_dismissed",
                    projectName = "notification",
                ),
            )
        is NotificationScreenDisplayed ->
            domainTracker.trackCustomEvent(
                eventName = "authent-notifications-notification_screen_display",
                domain = "authent",
                params = buildEventParams(
                    action = "display",
                    stepName = "notifications_screen_display",
                    projectName = "notification_screen",
                ),
            )
        is ConfirmNotification ->
            domainTracker.trackNavigation(
                screenName = "authent-notifications-confirm_notification_challenge",
                domain = "authent",
                params = buildEventParams(
                    action = "event_cta",
                    stepName = "confirm_notification",
                    projectName = "notification_screen",
                    actionValue = "confirm_notification",
                ),
            )
        is RejectNotification ->
            domainTracker.trackNavigation(
                screenName = "authent-notifications-reject_notification_challenge",
                domain = "authent",
                params = buildEventParams(
                    action = "event_cta",
                    stepName = "reject_notification",
                    projectName = "notification_screen",
                    actionValue = "reject_notification",
                ),
            )
        is LeaveNotification ->
            domainTracker.trackNavigation(
                screenName = "authent-notifications-leave_notification_challenge",
                domain = "authent",
                params = buildEventParams(
                    action = "event_cta",
                    stepName = "leave_notification",
                    projectName = "notification_screen",
                    actionValue = "leave_notification",
                ),
            )
        is NotificationExpired ->
            domainTracker.trackNavigation(
                screenName = "authent-notifications-notification_expired",
                domain = "authent",
                params = buildEventParams(
                    action = "event_cta",
                    stepName = "expired_notification",
                    projectName = "notification_screen",
                    actionValue = "expired_notification",
                ),
            )
        is NotMeScreenDisplayed ->
            domainTracker.trackCustomEvent(
                eventName = "authent-notifications-not_me_screen_display",
                domain = "authent",
                params = buildEventParams(
                    action = "display",
                    stepName = "not_me_screen_display",
                    projectName = "not_me_screen",
                ),
            )
        is NotMeSecurityCenter ->
            domainTracker.trackNavigation(
                screenName = "authent-notifications-not_me_security_center",
                domain = "authent",
                params = buildEventParams(
                    action = "event_cta",
                    stepName = "not_me_security_center",
                    projectName = "not_me_screen",
                    actionValue = "security_center",
                ),
            )
        is NotMeFaq ->
            domainTracker.trackNavigation(
                screenName = "authent-notifications-not_me_faq",
                domain = "authent",
                params = buildEventParams(
                    action = "event_cta",
                    stepName = "not_me_faq",
                    projectName = "not_me_screen",
                    actionValue = "faq",
                ),
            )
    }

    companion object {
        @JvmStatic
        fun buildEventParams(
            action: String,
            stepName: String,
            projectName: String,
            actionValue: String? = null,
        ) = buildMap {
            // buildMap infers Map<String, String?> from the null values and keeps insertion order,
            // so the result always has these five keys in this order. For example, the
            // NotificationDisplayed branch yields action=display, step_name=notification_display,
            // original_section=null, project_name=notification, action_value=null.
            put("action", action)
            put("step_name", stepName)
            // original_section is always present with a null value instead of being left out, so
            // the key appears in every event.
            put("original_section", null)
            put("project_name", projectName)
            // action_value stays null unless the caller passes one, and only the trackNavigation
            // branches do.
            put("action_value", actionValue)
        }
    }
}
