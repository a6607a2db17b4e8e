package fr.ixvator.bookingreservation.paymentdetails

import android.content.Context
import androidx.fragment.app.FragmentManager
import fr.ixvator.bookingreservation.summary.usecase.BookingReservationPayment

/**
 * Entry points into the payment details screen, either as a full activity or as a dialog over the
 * current screen.
 */
interface BookingReservationPaymentDetailsNavigator {
    /**
     * Start [BookingReservationPaymentDetailsActivity] for the booking reservation payment details step.
     * @param context to start the activity
     * @param paymentDetails the payment summary to show the breakdown of the different items.
     */
    fun startBookingReservationPaymentDetailsActivity(
        context: Context,
        paymentDetails: BookingReservationPayment,
    )

    /**
     * Shows the dialog only when no dialog with the same tag is already attached, so repeated
     * calls do not stack copies.
     */
    fun showBookingReservationPaymentDetailsDialogFragmentIfNeeded(
        supportFragmentManager: FragmentManager,
        paymentDetails: BookingReservationPayment,
    )
}
