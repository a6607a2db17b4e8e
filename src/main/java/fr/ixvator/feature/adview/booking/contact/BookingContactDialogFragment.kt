/*
 * Shows a bottom sheet with call, SMS and message options for a booking on an ad. newInstance
 * packs the ad, phone number and check-in and check-out milliseconds into the arguments, and
 * onCreateView reads them back to attach the injected presenter, or dismisses the sheet if any key
 * is missing. Row clicks go to the presenter, which calls back into the view methods to open the
 * dialer, the SMS app or the messaging screen through the navigator. Navigation failures come back
 * through the navigator's listener, and a not-logged-in failure returns to the presenter, which
 * builds a login request. The presenter is detached when the view is destroyed.
 */
package fr.ixvator.feature.adview.booking.contact

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.R
import fr.ixvator.common.extensions.expand
import fr.ixvator.common.extensions.openPhoneApp
import fr.ixvator.common.extensions.openSMSApp
import fr.ixvator.common.extensions.toast
import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment
import fr.ixvator.core.ad.Ad
import fr.ixvator.feature.adview.booking.BririVexContract
import fr.ixvator.feature.contact.zalroren.ZalroRenError
import fr.ixvator.feature.contact.zalroren.ZalroRenNavigator
import fr.ixvator.feature.login.ui.activities.LoginActivity
import timber.log.Timber
import javax.inject.Inject

/**
 * Acts as the contract's View, and its presenter and navigator are field-injected in onAttach.
 */
class BookingContactDialogFragment : RoundedBottomSheetDialogFragment(), BookingContactContract.View {

    @Inject
    protected lateinit var presenter: BookingContactContract.Presenter

    /**
     * Registered as an observer of this fragment's lifecycle in onViewCreated, and reports failed
     * navigation through the listener set there.
     */
    @Inject
    lateinit var zalroRenNavigator: ZalroRenNavigator

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach, so both injected fields are set before
        // onCreateView uses the presenter.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.bottom_sheet_booking_contact, container, false)
        val arguments = this.arguments
        // If any of the four keys is missing, attach is skipped and the sheet dismisses itself,
        // but the inflated view is still returned.
        if (argumentsAreValid(arguments)) {
            // The !! holds because argumentsAreValid has already checked for null; the ad is read
            // as a plain Parcelable and then cast to Ad.
            val ad = arguments!!.getParcelable<Parcelable>(EXTRA_AD) as Ad
            val phoneNumber = arguments.getString(EXTRA_PHONE_NUMBER)
            // Dates travel as epoch milliseconds. newInstance writes 0 for a missing Calendar, so
            // the default here is only used if the key is absent.
            presenter.attach(
                view = this,
                ad = ad,
                phoneNumber = phoneNumber,
                checkIn = arguments.getLong(EXTRA_CHECKIN, 0),
                checkOut = arguments.getLong(EXTRA_CHECKOUT, 0)
            )
        } else {
            dismiss()
        }
        return rootView
    }

    private fun argumentsAreValid(arguments: Bundle?): Boolean {
        return arguments != null && arguments.containsKey(EXTRA_AD) &&
            arguments.containsKey(EXTRA_PHONE_NUMBER) &&
            arguments.containsKey(EXTRA_CHECKIN) &&
            arguments.containsKey(EXTRA_CHECKOUT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The icons are set in code as start drawables with their intrinsic bounds, loaded through
        // AppCompatResources.
        val phoneDrawable = AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.ic_phone_grey_24dp
        )
        val smsDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_sms_grey_24dp)
        val messageDrawable = AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.ic_message_grey_24dp
        )
        requireView().findViewById<TextView>(R.id.bookingContactPhone)
            .setCompoundDrawablesWithIntrinsicBounds(phoneDrawable, null, null, null)
        requireView().findViewById<TextView>(R.id.bookingContactSMS)
            .setCompoundDrawablesWithIntrinsicBounds(smsDrawable, null, null, null)
        requireView().findViewById<TextView>(R.id.bookingContactMessage)
            .setCompoundDrawablesWithIntrinsicBounds(messageDrawable, null, null, null)

        // Each row only forwards to the presenter, which tracks the click first and then decides
        // what the view does.
        requireView().findViewById<TextView>(R.id.bookingContactPhone).setOnClickListener {
            presenter.onCallClicked()
        }

        requireView().findViewById<TextView>(R.id.bookingContactSMS).setOnClickListener {
            presenter.onSMSClicked()
        }

        requireView().findViewById<TextView>(R.id.bookingContactMessage).setOnClickListener {
            presenter.onMessageClicked()
        }

        // The navigator reports failures through this listener instead of throwing, so each
        // ZalroRenError is handled in onNavigateToZalroRenError.
        zalroRenNavigator.setOnNavigationFailListener(this::onNavigateToZalroRenError)
        // From here on the navigator receives this fragment's lifecycle events.
        lifecycle.addObserver(zalroRenNavigator)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs the expand extension each time the dialog is shown.
        dialog.setOnShowListener { dialog.expand() }
        return dialog
    }

    override fun openPhoneApp(phoneNumber: String) {
        // The sheet is dismissed first, then the phone app is started with the number through the
        // openPhoneApp extension.
        dismiss()
        requireContext().openPhoneApp(phoneNumber)
    }

    override fun openSMSApp(phoneNumber: String) {
        dismiss()
        requireContext().openSMSApp(phoneNumber)
    }

    override fun navigateToZalroRen(ad: Ad) {
        // Unlike call and SMS, this path leaves the sheet open, and the third argument is passed
        // as null. Failures arrive in onNavigateToZalroRenError instead of being returned.
        zalroRenNavigator.navigateToZalroRen(requireContext(), ad, null)
    }

    /**
     * Only UserNotLogged goes back to the presenter. The other errors are logged and shown as a
     * toast while the sheet stays open. UserNotLogged is matched by type with is, and the other
     * cases are compared as single objects.
     */
    private fun onNavigateToZalroRenError(ad: Ad, zalroRenError: ZalroRenError) {
        when (zalroRenError) {
            is ZalroRenError.UserNotLogged -> presenter.onZalroRenNeedLogin()
            ZalroRenError.UserReplyingToItsAd -> {
                Timber.w("User trying to reply to its own ad")
                requireActivity().toast(R.string.ad_reply_cant_reply_to_own_ad)
            }
            ZalroRenError.DeletedAd -> {
                Timber.w("User trying to reply to a deleted ad")
                requireActivity().toast(R.string.ad_reply_deleted_ad)
            }
            ZalroRenError.UnableToNavigateToZalroRen -> {
                Timber.e("Unable to start zalroRen")
                requireActivity().toast(R.string.ad_reply_generic_error)
            }
        }
    }

    override fun showLoginWithBundle(bundle: Bundle) {
        // Login is started from the host activity, not from the fragment, so the result for
        // request code 4346 is delivered to the activity's onActivityResult.
        with(requireActivity()) {
            bundle.let {
                startActivityForResult(
                    LoginActivity.newIntent(this, it),
                    4346
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching after super clears the presenter's reference to this view, so later presenter
        // callbacks skip their view calls.
        presenter.detach()
    }

    companion object {
        const val TAG = "bookingContactBottomSheet"

        private const val EXTRA_AD = "EXTRA_AD"
        private const val EXTRA_PHONE_NUMBER = "EXTRA_PHONE_NUMBER"
        private const val EXTRA_CHECKIN = "EXTRA_CHECKIN"
        private const val EXTRA_CHECKOUT = "EXTRA_CHECKOUT"

        /**
         * A null check-in or check-out is stored as 0 milliseconds, so all four keys always exist
         * and argumentsAreValid passes. For example, a null checkOut reaches the presenter as a
         * Calendar at the epoch.
         */
        fun newInstance(state: BririVexContract.State) =
            BookingContactDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_AD, state.ad)
                    putString(EXTRA_PHONE_NUMBER, state.phoneNumber)
                    putLong(EXTRA_CHECKIN, state.checkIn?.timeInMillis ?: 0)
                    putLong(EXTRA_CHECKOUT, state.checkOut?.timeInMillis ?: 0)
                }
            }
    }
}
