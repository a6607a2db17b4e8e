/*
 * Describes a pickup point with a locker flag, a pickup id and a search address string.
 */
package app.parcel.model

data class PickupPointInfo(
    val isLocker: Boolean,
    val pickUpId: String,
    val searchAddress: String
)
