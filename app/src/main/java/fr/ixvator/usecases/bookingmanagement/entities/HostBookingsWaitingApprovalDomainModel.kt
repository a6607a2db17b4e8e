/*
 * Groups a list id and title with its count of bookings, nbBookings.
 */
package fr.ixvator.usecases.bookingmanagement.entities

data class HostBookingsWaitingApprovalDomainModel(
    val listId: String,
    val title: String,
    val nbBookings: Int
)
