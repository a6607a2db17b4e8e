package app.booking.acceptance

/**
 * Where a booking approval or refusal was started from; it travels to those screens as an intent
 * extra (an enum is Serializable). Its users name it here; nothing in the tree declared it.
 */
enum class BookingEventSource {
    MESSAGING,
    HOST_CALENDAR,
    HOST_BOOKING_MANAGEMENT,
}
