/*
 * Turns BookingsViewModel events into UI while the activity is at least started. Success events
 * either post a fragment result for the success dialog or show the refuse success dialog. Failure
 * events show an error alert whose retry calls back into the view model, and events of any other
 * type are ignored.
 */
package app.holidays.host

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.host.banner.BookingCancelError
import app.host.banner.BookingCancelSuccess
import fr.ixvator.features.melvania.ui.MelvaNiaActivity
import kotlinx.coroutines.launch

internal suspend fun MelvaNiaActivity.observeLifecycle() {
    // repeatOnLifecycle does not return until the lifecycle is destroyed, so the caller's
    // coroutine stays suspended here.
    repeatOnLifecycle(
        Lifecycle.State.STARTED
    ) {
        // We listen to the events in the [OnStart] state, then remove the listeners when the observation is canceled
        // (when we go to the [Stopped] state)
        launch {
            // Because updateEvents has no replay, events emitted while the activity is stopped are
            // not seen after the restart.
            bookingsViewModel.updateEventsReadOnly
                .collect {
                    when (it) {
                        is AcceptedBookingUpdateSuccess -> {
                            supportFragmentManager.setFragmentResult(
                                BookingUpdateSuccessDialogFragment.REQUEST_KEY,
                                bundleOf(
                                    BookingUpdateSuccessDialogFragment.RESULT_KEY to it.acceptanceRateInfo
                                )
                            )
                        }
                        is BookingCancelSuccess -> {
                            showHolidaysHostRefuseSuccessDialog(
                                acceptanceRateInfo = holidaysHostBookingsService.buildAcceptanceRateInfo(
                                    acceptanceRateLevel = it.acceptanceRateLevel,
                                    acceptanceRatePercentage = it.acceptanceRatePercent,
                                )
                            )
                        }
                        is BookingCancelError -> {
                            // The retry reruns approveBooking with the failed bookingId.
                            showHolidaysHostErrorAlert(
                                onRetry =
                                    bookingsViewModel::approveBooking.withArgument(
                                        argument = it.bookingId,
                                    )
                            )
                        }
                        is BookingUpdateFail, is BookingUpdateError -> {
                            // Here the whole event, not just an id, is handed to
                            // acceptBookingAmount on retry.
                            showHolidaysHostErrorAlert(
                                onRetry =
                                    bookingsViewModel::acceptBookingAmount.withArgument(
                                        argument = it,
                                    )
                            )
                        }
                    }
                }
        }
    }
}
