/*
 * Builds the fixed tracking parameters for a messaging listing action, where only the action value
 * varies.
 */
package app.coroutines2

import accessibility.touchexploration.UserTrackingManager

public class ListingTracker (
    public val domainTracker: UserTrackingManager
) {
    public companion object {
        public fun listingParams(action: String): Map<String, String?> {
            return buildMap<String, String?> {
                put("project_name", "messaging_listing")
                // step_name and action_value are put with null values, so the keys exist in the
                // map rather than being absent.
                put("step_name", null)
                put("action", action)
                put("action_value", null)
                put("page_name", "messaging_listing")
            }
        }
    }
}
