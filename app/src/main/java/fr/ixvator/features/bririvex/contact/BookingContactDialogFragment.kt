/*
 * Shows a bottom sheet with call, SMS and message actions for a booking on an ad. The companion's
 * newInstance packs the ad, phone number and check-in and check-out times into the arguments.
 * onCreateView reads them back and attaches the presenter, whose decisions come back through the
 * View methods. Clicks are forwarded to the presenter, messaging goes through the injected
 * navigator, and the navigator's failures return through onNavigateToZalroRenError. The presenter,
 * the navigator's lifecycle observer and the binding are set up for each view and torn down in
 * onDestroyView.
 */
package fr.ixvator.features.bririvex.contact

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.common.extensions.expand
import fr.ixvator.common.extensions.openPhoneApp
import fr.ixvator.common.extensions.openSMSApp
import fr.ixvator.common.android.extensions.toast
import fr.ixvator.common.android.extensions.views.setCompoundDrawable
import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.zalroren.ZalroRenCaller
import fr.ixvator.feature.adview.booking.BririVexContract
import fr.ixvator.features.bririvex.R
import fr.ixvator.features.bririvex.databinding.BottomSheetBookingContactBinding
import fr.ixvator.libraries.adreplynavigator.ZalroRenError
import fr.ixvator.libraries.adreplynavigator.ZalroRenNavigatorInterface
import fr.ixvator.features.login.LoginNavigator
import javax.inject.Inject
import fr.ixvator.common.android.R as CommonAndroidR
import fr.ixvator.design.R as DesignR

class BookingContactDialogFragment : RoundedBottomSheetDialogFragment(), BookingContactContract.View {

    @Inject
    protected lateinit var presenter: BookingContactContract.Presenter

    @Inject
    lateinit var zalroRenNavigator: ZalroRenNavigatorInterface

    @Inject
    lateinit var loginNavigator: LoginNavigator

    private var _binding: BottomSheetBookingContactBinding? = null

    /**
     * Holds the inflated layout only between onCreateView and onDestroyView; outside that window
     * requireNotNull makes this getter throw IllegalArgumentException.
     */
    private val binding: BottomSheetBookingContactBinding
        get() = requireNotNull(_binding)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter and navigators are set before any
        // later callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val arguments = arguments
        if (argumentsAreValid(arguments)) {
            // A present key does not guarantee a value: a stored null ad makes error() throw,
            // while a stored null phone number is passed on as null.
            presenter.attach(
                this,
                arguments!!.getParcelable<Ad>(EXTRA_AD)
                    ?: error("$EXTRA_AD parcelable value is required but not present in the bundle."),
                arguments.getString(EXTRA_PHONE_NUMBER),
                arguments.getLong(EXTRA_CHECKIN, 0L),
                arguments.getLong(EXTRA_CHECKOUT, 0L)
            )
        } else {
            // The layout is still inflated below, so onCreateView returns a view even though the
            // presenter was not attached.
            dismiss()
        }

        _binding = BottomSheetBookingContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Checks only that the keys exist; newInstance always writes all four keys, even when the
     * phone number is null.
     */
    private fun argumentsAreValid(arguments: Bundle?): Boolean = arguments != null &&
        arguments.containsKey(EXTRA_AD) &&
        arguments.containsKey(EXTRA_PHONE_NUMBER) &&
        arguments.containsKey(EXTRA_CHECKIN) &&
        arguments.containsKey(EXTRA_CHECKOUT)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            bookingContactPhone.setCompoundDrawable(
                colorResId = DesignR.color.design_iconography_grey,
                sizeResId = R.dimen.booking_availabilities_contact_icon_size,
                start = DesignR.drawable.design_ic_phone
            )

            bookingContactSMS.setCompoundDrawable(
                colorResId = DesignR.color.design_iconography_grey,
                sizeResId = R.dimen.booking_availabilities_contact_icon_size,
                start = DesignR.drawable.design_ic_message
            )

            bookingContactMessage.setCompoundDrawable(
                colorResId = DesignR.color.design_iconography_grey,
                sizeResId = R.dimen.booking_availabilities_contact_icon_size,
                start = DesignR.drawable.design_ic_messaging
            )

            bookingContactPhone.setOnClickListener { presenter.onCallClicked() }
            bookingContactSMS.setOnClickListener { presenter.onSMSClicked() }
            bookingContactMessage.setOnClickListener { presenter.onMessageClicked() }
        }

        // The navigator observes the fragment's own lifecycle, not the view's; onDestroyView
        // removes it, so each add is paired with one removal.
        zalroRenNavigator.onNavigationFailListener = this::onNavigateToZalroRenError
        lifecycle.addObserver(zalroRenNavigator)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog.also {
            // The listener calls the expand extension once the dialog is on screen; also returns
            // the same dialog object.
            it.setOnShowListener { dialog.expand() }
        }
    }

    override fun openPhoneApp(phoneNumber: String) {
        // The sheet is dismissed before the number is handed to the external app.
        dismiss()
        requireContext().openPhoneApp(phoneNumber)
    }

    override fun openSMSApp(phoneNumber: String) {
        dismiss()
        requireContext().openSMSApp(phoneNumber)
    }

    /**
     * No result comes back from this call; failures arrive through the onNavigationFailListener
     * set in onViewCreated.
     */
    override fun navigateToZalroRen(ad: Ad) {
        zalroRenNavigator.navigateToZalroRen(
            context = requireContext(),
            ad = ad,
            zalroRenCaller = ZalroRenCaller.BOOKING
        )
    }

    private fun onNavigateToZalroRenError(ad: Ad, error: ZalroRenError) {
        // Only a missing login goes back to the presenter; every other error ends in a toast.
        when (error) {
            is ZalroRenError.UserNotLogged -> presenter.onZalroRenNeedLogin()
            ZalroRenError.UserReplyingToItsAd -> toast(CommonAndroidR.string.commonandroid_ad_reply_cant_reply_to_own_ad)
            ZalroRenError.DeletedAd -> toast(CommonAndroidR.string.commonandroid_ad_reply_deleted_ad)
            ZalroRenError.UnableToNavigateToZalroRen -> toast(CommonAndroidR.string.commonandroid_ad_reply_generic_error)
        }
    }

    override fun showLoginWithBundle(bundle: Bundle) {
        // Started from the host activity, so the login result is delivered to the activity rather
        // than to this fragment.
        with(requireActivity()) {
            startActivityForResult(loginNavigator.newIntent(this, bundle), 4346)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the attach in onCreateView, giving each view one attach and one detach.
        presenter.detach()
        lifecycle.removeObserver(zalroRenNavigator)
        // After this the binding getter throws until the next onCreateView.
        _binding = null
    }

    companion object {

        const val TAG = "bookingContactBottomSheet"

        private const val EXTRA_AD = "EXTRA_AD"
        private const val EXTRA_PHONE_NUMBER = "EXTRA_PHONE_NUMBER"
        private const val EXTRA_CHECKIN = "EXTRA_CHECKIN"
        private const val EXTRA_CHECKOUT = "EXTRA_CHECKOUT"

        /**
         * Absent stay dates are stored as 0L. For example, a state with a null checkIn gives
         * EXTRA_CHECKIN 0, which is also the default that getLong uses in onCreateView.
         */
        fun newInstance(state: BririVexContract.State) = BookingContactDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_AD, state.ad)
                putString(EXTRA_PHONE_NUMBER, state.phoneNumber)
                putLong(EXTRA_CHECKIN, state.checkIn?.timeInMillis ?: 0L)
                putLong(EXTRA_CHECKOUT, state.checkOut?.timeInMillis ?: 0L)
            }
        }
    }
}
