/*
 * Action that replaces the stored filter for one approval status.
 */
package booking.state

import app.host.banner.ApprovalStatus
import fr.ixvator.features.melvania.entities.BookingsFilter

data class SetFilter(
    val status: ApprovalStatus,
    val filter: BookingsFilter
) : BookingAction
