/*
 * Action that replaces one approval status's state with freshly loaded bookings.
 */
package booking.state

import app.host.banner.ApprovalStatus
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel

data class SetSuccess(
    val status: ApprovalStatus,
    val bookings: List<HostAdBookingUiModel>
) : BookingAction
