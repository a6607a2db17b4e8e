/*
 * Pickup-point delivery details; every field except the pickupIsReplaced flag may be null.
 */
package app.delivery8

import java.time.ZonedDateTime
import app.delivery6.LabelInformation
import app.delivery6.PickupAddress

/**
 * The explicit imports make labelInformation and pickupAddress use the app.delivery6 types, not
 * the same-named classes in this package.
 */
data class MondialRelay(
    val labelInformation: LabelInformation?,
    val pickupName: String?,
    val pickupAddress: PickupAddress?,
    val pickupCoordinates: PickupCoordinates?,
    val pickupOpeningHours: PickupOpeningHours?,
    val pickupOpeningSchedule: List<Any?>?,
    val pickupMaxRetrievalDate: ZonedDateTime?,
    val pickupIsReplaced: Boolean
)
