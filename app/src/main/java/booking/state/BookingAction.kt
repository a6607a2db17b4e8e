package booking.state

/**
 * An action that the bookings reducer applies to the bookings states.
 */
sealed interface BookingAction
