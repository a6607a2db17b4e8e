/*
 * Parcel tracking state; lastEventStatus is required, while its timestamp and the arrival estimate
 * are optional.
 */
package app.delivery8

import java.time.ZonedDateTime

data class Parcel(
    val timelineConfig: TimelineConfig2?,
    val lastEventStatus: String,
    val lastEventOccurredAt: ZonedDateTime?,
    val estimatedDateOfArrival: EstimatedDateOfArrival?
)
