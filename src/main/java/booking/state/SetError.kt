/*
 * Action that replaces one approval status's state with a mapped error.
 */
package booking.state

import app.booking.host.UiState2
import app.host.banner.ApprovalStatus

data class SetError(
    val status: ApprovalStatus,
    val error: UiState2
) : BookingAction
