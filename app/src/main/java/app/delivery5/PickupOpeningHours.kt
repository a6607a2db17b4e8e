package app.delivery5

/**
 * Holds the default opening hours of a pickup point.
 *
 * @property monday Pickup's week monday opening hours
 * @property tuesday Pickup's week tuesday opening hours
 * @property wednesday Pickup's week wednesday opening hours
 * @property thursday Pickup's week thursday opening hours
 * @property friday Pickup's week friday opening hours
 * @property saturday Pickup's week saturday opening hours
 * @property sunday Pickup's week sunday opening hours
 *
 */
data class PickupOpeningHours(
    val monday: String,
    val tuesday: String,
    val wednesday: String,
    val thursday: String,
    val friday: String,
    val saturday: String,
    val sunday: String
)
