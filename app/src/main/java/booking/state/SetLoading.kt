/*
 * Action that puts one approval status's bookings state into Loading.
 */
package booking.state

import app.host.banner.ApprovalStatus

data class SetLoading(
    val status: ApprovalStatus
) : BookingAction
