/*
 * Pickup coordinates; each value is nullable on its own, so either one may be absent.
 */
package app.delivery8

data class PickupCoordinates(
    val latitude: Double?,
    val longitude: Double?
)
