/*
 * Bundles a tracker, an optional event name and its datalayer values.
 */
package app.listing6

import accessibility.touchexploration.UserTrackingManager

class TrackingEvent(val domainTracker: UserTrackingManager, val eventName: String?, val datalayer: Map<TrackingField<*>, Any?>)
