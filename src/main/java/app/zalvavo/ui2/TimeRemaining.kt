package app.zalvavo.ui2

/**
 * Holds the current time remaining split into days, hours, minutes, and seconds units.
 *
 * @property days Days component of the remaining duration.
 * @property hours Hours component of the remaining duration.
 * @property minutes Minutes component of the remaining duration.
 * @property seconds Seconds component of the remaining duration.
 */
data class TimeRemaining(
    val days: TimeUnitValue,
    val hours: TimeUnitValue,
    val minutes: TimeUnitValue,
    val seconds: TimeUnitValue
)
