/*
 * Applies the outcome of a host approval or refusal to two view models. On a success variant it
 * first refreshes the acceptance rate shown on the ads list, then sets that booking's status to
 * WAITING in the bookings view model. The empty variants change nothing. Each branch uses two
 * separate whens, so the display update always runs before the status update.
 */
package melvania.ui

import app.booking.acceptance.AcceptanceResult
import app.booking.acceptance.AcceptanceStatus
import app.booking.acceptance.AcceptanceSuccess
import app.booking.acceptance.AcceptanceSuccessStatus
import app.booking.acceptance.BookingHostApprovalEmpty
import app.booking.acceptance.BookingHostRefusalEmpty
import app.holidays.host.AdsListViewModel
import app.holidays.host.BookingsViewModel
import app.host.banner.ApprovalStatus

// mode 0 handles AcceptanceResult outputs, any other mode AcceptanceStatus outputs
class BookingOutputHandler(
    private val viewModel: AdsListViewModel,
    private val statusStore: BookingsViewModel,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(output: Any?) {
        when (mode) {
            0 -> {
                // A non-AcceptanceResult output makes this cast throw ClassCastException before
                // any view model is touched.
                val result = output as AcceptanceResult
                when (result) {
                    is AcceptanceSuccess -> {
                        // Level and percent come straight from the success payload and are passed
                        // through unchanged.
                        viewModel.updateAdsDisplay(
                            result.acceptanceRateLevel,
                            result.acceptanceRatePercent
                        )
                    }

                    is BookingHostApprovalEmpty -> Unit
                }

                when (result) {
                    is AcceptanceSuccess -> {
                        // The bookingId carried by the success payload picks which booking's
                        // status changes.
                        statusStore.updateStatus(ApprovalStatus.WAITING, result.bookingId)
                    }

                    is BookingHostApprovalEmpty -> Unit
                }
            }

            else -> {
                // Same flow as mode 0, but typed on AcceptanceStatus, whose empty case is
                // BookingHostRefusalEmpty.
                val status = output as AcceptanceStatus
                when (status) {
                    is AcceptanceSuccessStatus -> {
                        viewModel.updateAdsDisplay(
                            status.acceptanceRateLevel,
                            status.acceptanceRatePercent
                        )
                    }

                    is BookingHostRefusalEmpty -> Unit
                }

                when (status) {
                    is AcceptanceSuccessStatus -> {
                        statusStore.updateStatus(ApprovalStatus.WAITING, status.bookingId)
                    }

                    is BookingHostRefusalEmpty -> Unit
                }
            }
        }
    }
}
