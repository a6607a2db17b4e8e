/*
 * Identifies a pickup point by id, with its searched address and a locker flag.
 */
package app.delivery2

data class PickupPoint(
    val pickupId: String,
    val searchedAddress: String,
    val isLocker: Boolean
)
