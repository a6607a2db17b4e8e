/*
 * Holds an event source and booking id, with optional ad and tripper user ids.
 */
package app.booking.acceptance

data class ApprovalInput(
    val origin: BookingEventSource,
    val bookingId: String,
    val adId: String?,
    val tripperUserId: String?,
)
