/*
 * Pickup point with a required address and optional opening-hours description text.
 */
package app.delivery6

data class PickupPoint2(
    val address: String,
    val openingHoursDescription: String?,
) {
    override fun toString(): String =
        "PickupPoint(address=$address, openingHoursDescription=$openingHoursDescription)"
}
