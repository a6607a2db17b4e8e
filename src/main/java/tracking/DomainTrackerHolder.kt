package tracking

import accessibility.touchexploration.UserTrackingManager

/**
 * Holds the domain tracker.
 */
class DomainTrackerHolder(
    val domainTracker: UserTrackingManager
)
