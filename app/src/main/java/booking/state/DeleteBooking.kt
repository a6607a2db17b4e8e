/*
 * Action that makes the reducer remove one booking from one status.
 */
package booking.state

import app.host.banner.ApprovalStatus

data class DeleteBooking(
    val status: ApprovalStatus,
    val bookingId: String
) : BookingAction
