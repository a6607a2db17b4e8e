/*
 * Builds the tracking parameters for a messaging notification action, with an optional numeric ad
 * list id.
 */
package app.coroutines2

import accessibility.touchexploration.UserTrackingManager

public class NotificationTracker (
    public val domainTracker: UserTrackingManager
) {
    public companion object {
        public fun notificationParams(action: String, adListId: String?): Map<String, Any?> {
            // ad_listid is parsed to Long. For example, "123" gives 123L, while a null or
            // non-numeric id such as "abc" gives null with the key still present.
            return mapOf(
                Pair("project_name", "messaging_notification"),
                Pair("action", action),
                Pair("action_value", null),
                Pair("step_name", null),
                Pair("page_name", "messaging_notification"),
                Pair("ad_listid", if (adListId != null) adListId.toLongOrNull() else null)
            )
        }
    }
}
