/*
 * Pairs the two identifiers that are returned when a booking order is created.
 */
package app.booking.model

data class BookingOrderCreationResponseDataModel(val bookingId: String, val orderId: String)
