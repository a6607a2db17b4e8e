package booking

/**
 * A marker of the booking calendar: the selected stay.
 */
sealed interface Marker
