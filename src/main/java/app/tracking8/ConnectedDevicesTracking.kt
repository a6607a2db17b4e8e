/*
 * Holds the domain tracker that ActionTrackingFunction sends events to, and builds the shared
 * parameter map for connected devices events.
 */
package app.tracking8

import tracking.category.CategoryParamsResolver
import accessibility.touchexploration.UserTrackingManager

class ConnectedDevicesTracking(
    val domainTracker: UserTrackingManager
) {
    constructor(
        domainTracker: UserTrackingManager,
        resolver: CategoryParamsResolver
    ) : this(domainTracker)

    companion object {
        // The defaults come first in the sum, so a caller key with the same name wins. For
        // example, passing "path" to "x" replaces the null path.
        fun buildTrackingParams(params: Map<String, Any?>) =
            mapOf(
                "action_value" to null,
                "project_name" to "connected_devices",
                "path" to null
            ) + params
    }
}
