/*
 * Two tracking entry points with identical bodies: each builds the action event type, a fresh
 * event id and a timestamp.
 */
package app.tracking11

import java.util.Date
import java.util.UUID
import tracking.SpatialMeasureactionShouldStart

object ActionTracker {

    fun trackAction(
        subType: AnalyticsEvent,
        actionInfo: DescriptionResponseSerializer,
        actionCount: Int,
    ) {
        val type = SpatialMeasureactionShouldStart.ACTION
        val eventId: String = UUID.randomUUID().toString()
        // The timestamp is in milliseconds since the Unix epoch, and the id is a random UUID that
        // differs on each call.
        val timestamp = Date().time
    }

    fun trackActionFallback(
        subType: AnalyticsEvent,
        actionInfo: DescriptionResponseSerializer,
        actionCount: Int,
    ) {
        val type = SpatialMeasureactionShouldStart.ACTION
        val eventId: String = UUID.randomUUID().toString()
        val timestamp = Date().time
    }
}
