/*
 * Groups the ten inputs for creating a booking order: list id, stay dates, guest counts by kind,
 * and contact details.
 */
package app.booking.model

data class BookingOrderCreationRequestDataModel(
    val listId: String,
    val checkIn: String,
    val checkOut: String,
    val adultsCount: Int,
    val childrenCount: Int,
    val babiesCount: Int,
    val petsCount: Int,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String
)
