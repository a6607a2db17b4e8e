/*
 * Groups the background and text colour sets handed to calendar day cells.
 */
package booking.calendar

internal data class MelreVelColors(
    val background: MelreVelDayColors,
    val text: MelreVelDayColors,
)
