/*
 * Holds a pickup point's name, display address and optional opening hours.
 */
package app.pickup.map

data class PickupLocation(
    val placeName: String,
    val address: String,
    val openingHours: String?,
) {
    override fun toString(): String =
        "State(placeName=$placeName, address=$address, openingHours=$openingHours)"
}
