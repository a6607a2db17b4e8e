/*
 * A dialog shows the breakdown of a booking payment. newInstance stores a
 * BookingReservationPayment in the arguments bundle, and onViewCreated checks that it is there.
 * initViews then reads it back to fill a detail list, the amount due now and the remainder. It
 * also sets up a guarantee text whose link opens a web page through the injected navigator, and a
 * close button. The binding exists only between onCreateView and onDestroyView, and injection runs
 * in onAttach, so the navigator is set before any view code runs.
 */
package fr.ixvator.bookingreservation.paymentdetails

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.bookingreservation.R
import fr.ixvator.bookingreservation.databinding.FragmentBookingReservationPaymentDetailsBinding
import fr.ixvator.bookingreservation.summary.usecase.BookingReservationPayment
import fr.ixvator.libraries.webview.ProgressWebViewNavigator
import javax.inject.Inject
import fr.ixvator.common.android.R as commonandroid_R
import fr.ixvator.toolbox.commonandroid.R as toolboxcommonandroid_R

class BookingReservationPaymentDetailsDialogFragment : DialogFragment() {

    /**
     * Set by AndroidSupportInjection in onAttach and used only when the guarantee link is tapped.
     */
    @Inject
    lateinit var progressWebViewNavigator: ProgressWebViewNavigator

    private var _binding: FragmentBookingReservationPaymentDetailsBinding? = null
    /**
     * Throws IllegalArgumentException if read before onCreateView or after onDestroyView, because
     * _binding is null outside that window.
     */
    internal val binding
        get() = requireNotNull(_binding)

    companion object {
        private const val payent_details_arg_name = "payment_key"
        const val TAG = "BookingReservationPaymentDetailsDialogFragment"

        // Stores the payment under the private key that initViews reads back, so the fragment must
        // be built through this method for the checks in onViewCreated to pass.
        fun newInstance(payment: BookingReservationPayment): BookingReservationPaymentDetailsDialogFragment {
            val dialog = BookingReservationPaymentDetailsDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(payent_details_arg_name, payment)
            dialog.arguments = bundle
            return dialog
        }
    }

    private fun initViews() {
        val arguments = requireArguments()
        // Fails with IllegalStateException from error() when the key holds no value, and with
        // ClassCastException when the stored Parcelable is another type.
        val payment =
            (arguments.getParcelable<Parcelable>(payent_details_arg_name)
                ?: error("$payent_details_arg_name parcelable value is required but not present in the bundle.")) as BookingReservationPayment

        val adapter = PaymentDetailAdapter(payment.details)
        binding.bookingReservationPaymentDetailsRecyclerView.setAdapter(adapter)

        binding.bookingReservationPaymentDetailsAmountToPayNowValue.text =
            payment.deposit.toString()
        // The remainder is price minus deposit, so a price of 100 with a deposit of 30 gives 70.
        binding.bookingReservationPaymentDetailsAmountLeftToPayValue.text =
            (payment.price - payment.deposit).toString()

        val linkClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    progressWebViewNavigator.newIntent(
                        requireContext(),
                        getString(R.string.booking_reservation_payment_guarantee_url),
                        getString(R.string.booking_reservation_title)
                    )
                )
            }

            override fun updateDrawState(drawState: TextPaint) {
                super.updateDrawState(drawState)
                // Keeps the default link drawing from super, such as the link color, but removes
                // the underline.
                drawState.isUnderlineText = false
            }
        }

        val bookingReservationPaymentGuarantee =
            getString(R.string.booking_reservation_payment_guarantee)
        val spannableStringBuilder = SpannableString(bookingReservationPaymentGuarantee)
        // Fixed character range of the link inside the guarantee text
        spannableStringBuilder.setSpan(
            linkClickableSpan,
            140,
            154,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.bookingReservationPaymentDetailsGuarantee.apply {
            linksClickable = true
            // Without LinkMovementMethod the span would not receive taps, so onClick would never
            // fire.
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
        }

        binding.bookingReservationPaymentCloseImage.setOnClickListener {
            dismiss()
        }

        // Runs only when the fragment is shown as a dialog. The scroll view gets the rounded
        // background and the window is made transparent, so the rounded corners are visible.
        dialog?.run {
            binding.bookingReservationPaymentDetailsNestedScrollView.setBackgroundResource(
                commonandroid_R.drawable.commonandroid_rounded_corner_dialog_background
            )
            window?.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        requireContext(),
                        toolboxcommonandroid_R.color.commonandroid_transparent
                    )
                )
            )
        }
    }

    override fun onAttach(context: Context) {
        // Injects before super.onAttach, as dagger-android requires, so fields are ready during
        // the fragment's later lifecycle calls.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBookingReservationPaymentDetailsBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        // Both checks fail fast with messages that point to newInstance, before initViews reads
        // the payment.
        requireNotNull(arguments) { "Arguments is null and shouldn't be. " + "Use newInstance method" }
        require(arguments.containsKey(payent_details_arg_name)) { "Payment details are null and shouldnt be." }
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy, so any later access to binding
        // throws instead of touching stale views.
        _binding = null
    }
}
