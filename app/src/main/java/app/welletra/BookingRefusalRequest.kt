/*
 * UI action that carries the booking, list and traveller ids for a refusal.
 */
package app.welletra

data class BookingRefusalRequest(
    val bookingId: String,
    val listId: String,
    val travellerUserId: String
) : UiAction
