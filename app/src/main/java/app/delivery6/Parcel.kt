/*
 * Latest tracking state of a parcel, combining timeline configuration, last event and estimated
 * arrival.
 */
package app.delivery6

import fr.ixvator.libraries.bdcui.compose.timeline.LastModificationTime
import fr.ixvator.libraries.bdcui.model.TimelineConfig

internal data class Parcel(
    val timelineConfig: TimelineConfig?,
    val lastEventStatus: String,
    val lastModificationTime: LastModificationTime?,
    val estimatedDateOfArrival: EstimatedDateOfArrival?
)
