/*
 * Pickup-point details with the same fields and types as MondialRelay; only pickupIsReplaced is
 * required.
 */
package app.delivery8

import java.time.ZonedDateTime
import app.delivery6.LabelInformation
import app.delivery6.PickupAddress

/**
 * pickupOpeningSchedule holds List<Any?> entries rather than PickupOpeningSchedule, and the label
 * and address types again resolve to app.delivery6.
 */
data class RelaisColisDrive(
    val labelInformation: LabelInformation?,
    val pickupName: String?,
    val pickupAddress: PickupAddress?,
    val pickupCoordinates: PickupCoordinates?,
    val pickupOpeningHours: PickupOpeningHours?,
    val pickupOpeningSchedule: List<Any?>?,
    val pickupMaxRetrievalDate: ZonedDateTime?,
    val pickupIsReplaced: Boolean
)
