/*
 * Immutable summary holding a listing id, its title and a booking count.
 */
package fr.ixvator.repositories.bookingmanagement.models

data class HostBookingsWaitingApprovalDataModel(
    val listId: String,
    val title: String,
    val nbBookings: Int
)
