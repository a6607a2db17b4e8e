/*
 * Runs a suspend task each time the activity reaches STARTED, and cancels it whenever the activity
 * drops below that state.
 */
package app.booking3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.proposal.securedpayment.SuspendTask
import fr.ixvator.features.bookingreservation.ui.BookingReservationActivity

public suspend fun BookingReservationActivity.BookingReservationActivityCollector(): Unit = repeatOnLifecycle(
    Lifecycle.State.STARTED,
    SuspendTask(19, null, this),
)
