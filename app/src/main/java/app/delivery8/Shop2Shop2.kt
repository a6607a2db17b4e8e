/*
 * Holds the pickup-point data for a shop-to-shop shipment: label data, name, address, coordinates,
 * opening hours and schedule, retrieval deadline and a replaced flag. All of these except the flag
 * may be null.
 */
package app.delivery8

import java.time.ZonedDateTime
import app.delivery6.LabelInformation
import app.delivery6.PickupAddress

/**
 * pickupMaxRetrievalDate keeps its own zone, and nothing here compares it with any other date.
 */
data class Shop2Shop2(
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
     * Prints as Shop2Shop(...) with the fields in constructor order.
     */
    override fun toString(): String =
        "Shop2Shop(labelInformation=$labelInformation, pickupName=$pickupName, " +
            "pickupAddress=$pickupAddress, pickupCoordinates=$pickupCoordinates, " +
            "pickupOpeningHours=$pickupOpeningHours, pickupOpeningSchedule=$pickupOpeningSchedule, " +
            "pickupMaxRetrievalDate=$pickupMaxRetrievalDate, pickupIsReplaced=$pickupIsReplaced)"
}
