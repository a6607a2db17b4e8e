package app.delivery5

/**
 * Holds an exceptional pickup opening hours information.
 *
 * @property days Exceptional pickup's opening days
 * @property hours Exceptional pickup's opening hours
 * @property phrasing Exceptional pickup's opening explanation
 *
 */
data class PickupOpeningSchedule(
    val days: String,
    val hours: String,
    val phrasing: String
)
