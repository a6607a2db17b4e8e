/*
 * Implements the payment details navigator with two routes: launching the activity with an intent
 * built by its newIntent helper, or showing the dialog fragment on a given fragment manager. The
 * dialog route first looks up a fixed tag, so repeated calls while one dialog is attached show no
 * second copy.
 */
package fr.ixvator.bookingreservation.paymentdetails

import android.content.Context
import androidx.fragment.app.FragmentManager
import fr.ixvator.bookingreservation.summary.usecase.BookingReservationPayment
import javax.inject.Inject

internal class BookingReservationPaymentDetailsNavigatorImpl @Inject constructor() : BookingReservationPaymentDetailsNavigator {

    override fun startBookingReservationPaymentDetailsActivity(context: Context, paymentDetails: BookingReservationPayment) {
        context.startActivity(BookingReservationPaymentDetailsActivity.newIntent(context, paymentDetails))
    }

    override fun showBookingReservationPaymentDetailsDialogFragmentIfNeeded(supportFragmentManager: FragmentManager, paymentDetails: BookingReservationPayment) {
        // The same tag string is passed to show below; both must match, or this lookup never finds
        // the dialog already shown.
        if (supportFragmentManager.findFragmentByTag("BookingReservationPaymentDetailsDialogFragment") == null) {
            BookingReservationPaymentDetailsDialogFragment.newInstance(paymentDetails)
                .show(supportFragmentManager, "BookingReservationPaymentDetailsDialogFragment")
        }
    }
}
