/*
 * Immutable UI action that carries the booking, list and traveller ids for an approval.
 */
package app.welletra

data class BookingApprovalRequest(
    val bookingId: String,
    val listId: String,
    val travellerUserId: String
) : UiAction
