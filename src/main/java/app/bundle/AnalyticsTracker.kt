/*
 * Sends three kinds of interaction analytics to a UserTrackingManager. Each method builds a fixed
 * event name, category and property map from its arguments. Edit-profile and notification-center
 * events go through trackCustomEvent, and conformity-incident reactions go through
 * trackNavigation. The class keeps no state besides the tracker, so its methods can be called in
 * any order.
 */
package app.bundle

import accessibility.touchexploration.UserTrackingManager
import app.incident.tracking.IncidentTrackingData
import app.notification.NotificationEvent

public class AnalyticsTracker(
    public val tracker: UserTrackingManager,
) {
    /**
     * step_number is always sent as null. The keyword and value are also sent as null when the
     * caller omits them.
     */
    public fun trackEditProfileStep(
        action: String,
        eventName: String,
        searchKeyword: String? = null,
        actionValue: String? = null,
    ) {
        tracker.trackCustomEvent(
            action,
            "employ",
            mapOf(
                "step_name" to eventName,
                "path" to "edit_profile",
                "action_value" to actionValue,
                "step_number" to null,
                "search_keyword" to searchKeyword,
            ),
        )
    }

    public fun trackNotificationCenter(notificationEvent: NotificationEvent) {
        // The event name includes the notification's tracking name, so each notification kind is
        // logged under its own event.
        tracker.trackCustomEvent(
            "promote-notification_center-${notificationEvent.getTrackingName()}",
            "messaging",
            mapOf(
                "project_name" to "notifications_center",
                "step_name" to notificationEvent.getEventName(),
                "action" to notificationEvent.getEventType(),
                "action_value" to notificationEvent.getActionName(),
            ),
        )
    }

    public fun trackConformityIncident(incident: IncidentTrackingData) {
        tracker.trackNavigation(
            "bdc_care-conformity_incident-conformity_incident_seller_reaction",
            "p2p",
            mapOf(
                "project_name" to "conformity_incident",
                "step_name" to incident.stepName,
                "action" to incident.action,
                "action_value" to incident.actionValue,
            ),
        )
    }
}
