/*
 * Holds the pickup-point data for this relay service, using the same fields and nullability as the
 * drop-off variant. Only pickupIsReplaced is required; the other values, including the untyped
 * opening schedule, may be absent.
 */
package app.delivery8

import java.time.ZonedDateTime
import app.delivery6.LabelInformation
import app.delivery6.PickupAddress

/**
 * Equality compares all eight fields, so two points that differ only in the replaced flag are not
 * equal.
 */
data class RelaisColisMax2(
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
     * Prints as RelaisColisMax(...) rather than the class name.
     */
    override fun toString(): String =
        "RelaisColisMax(labelInformation=$labelInformation, pickupName=$pickupName, " +
            "pickupAddress=$pickupAddress, pickupCoordinates=$pickupCoordinates, " +
            "pickupOpeningHours=$pickupOpeningHours, pickupOpeningSchedule=$pickupOpeningSchedule, " +
            "pickupMaxRetrievalDate=$pickupMaxRetrievalDate, pickupIsReplaced=$pickupIsReplaced)"
}
