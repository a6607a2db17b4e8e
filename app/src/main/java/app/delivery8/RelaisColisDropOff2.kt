/*
 * Holds the pickup-point data for a drop-off shipment: label data, name, address, coordinates,
 * opening hours, schedule, latest retrieval date and a replaced flag. Every field except
 * pickupIsReplaced is nullable, so readers must handle missing values.
 */
package app.delivery8

import java.time.ZonedDateTime
import app.delivery6.LabelInformation
import app.delivery6.PickupAddress

/**
 * pickupOpeningSchedule is a star-projected List, so its element type is unchecked and callers
 * must cast its items.
 */
data class RelaisColisDropOff2(
    val labelInformation: LabelInformation?,
    val pickupName: String?,
    val pickupAddress: PickupAddress?,
    val pickupCoordinates: PickupCoordinates?,
    val pickupOpeningHours: PickupOpeningHours?,
    val pickupOpeningSchedule: List<*>?,
    val pickupMaxRetrievalDate: ZonedDateTime?,
    val pickupIsReplaced: Boolean
) {
    /**
     * Prints as RelaisColisDropOff(...), without the 2, with the fields in constructor order.
     */
    override fun toString(): String =
        "RelaisColisDropOff(labelInformation=$labelInformation, pickupName=$pickupName, " +
            "pickupAddress=$pickupAddress, pickupCoordinates=$pickupCoordinates, " +
            "pickupOpeningHours=$pickupOpeningHours, pickupOpeningSchedule=$pickupOpeningSchedule, " +
            "pickupMaxRetrievalDate=$pickupMaxRetrievalDate, pickupIsReplaced=$pickupIsReplaced)"
}
