package booking

/**
 * An update of the booking request, e.g. new dates.
 */
sealed interface BookingUpdate
