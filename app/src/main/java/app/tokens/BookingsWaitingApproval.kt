/*
 * Pairs a listing's id and title with its count of bookings.
 */
package app.tokens

data class BookingsWaitingApproval(
    val listId: String,
    val title: String,
    val nbBookings: Int
)
