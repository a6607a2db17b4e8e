/*
 * Opening-schedule entry; days, hours and phrasing are all required strings.
 */
package app.delivery8

data class PickupOpeningSchedule(
    val days: String,
    val hours: String,
    val phrasing: String
)
