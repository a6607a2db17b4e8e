package app.delivery5

import java.time.ZonedDateTime

/**
 * Holds information about a pickup point.
 *
 * @property pickupName Pickup name
 * @property pickupAddress Pickup address
 * @property pickupCoordinates Pickup coordinates
 * @property pickupOpeningHours Pickup default week opening hours
 * @property pickupOpeningSchedule Pickup possible exceptional opening hours for some period
 * @property pickupMaxRetrievalDate Pickup date limit when the client can still retrieve its parcel
 * @property pickupIsReplaced True if the pickup point is replacing another one
 *
 */
data class PickupPoint(
    val pickupName: String,
    val pickupAddress: PickupAddress,
    val pickupCoordinates: PickupCoordinates2,
    val pickupOpeningHours: PickupOpeningHours,
    val pickupOpeningSchedule: List<PickupOpeningSchedule>?,
    val pickupMaxRetrievalDate: ZonedDateTime?,
    val pickupIsReplaced: Boolean
)
