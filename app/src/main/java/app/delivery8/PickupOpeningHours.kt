/*
 * Pickup opening hours, held as one nullable string for each weekday from Monday to Sunday.
 */
package app.delivery8

data class PickupOpeningHours(
    val monday: String?,
    val tuesday: String?,
    val wednesday: String?,
    val thursday: String?,
    val friday: String?,
    val saturday: String?,
    val sunday: String?
)
