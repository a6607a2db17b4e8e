/*
 * Shows a dialog that renders the seller-fee awareness screen in Compose for a user journey passed
 * in its arguments. The show helper packs the journey into a bundle and the getter reads it back
 * on each use. The dialog shares its parent fragment's view model: screen actions go to it, its
 * dismiss events close the dialog, and a cancel is reported back to it.
 */
package fr.ixvator.features.addeposit.ui.pages.onlinepayment.pro

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.fenlelia.libraries.adonlinepayment.ui.securepayment.SellerFeeEnablerAwareness
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.common.android.extensions.openUrlInBrowser
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.libraries.dalrotix.R
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.dalrotix.viewmodels.DepositOnlinePaymentProViewModel

class DepositOnlinePaymentEnablerSellerFeesProFragment : DialogFragment() {

    /**
     * Scoped to the parent fragment, so the dialog must be shown with a child fragment manager, or
     * requireParentFragment throws on first access.
     */
    val viewModel: DepositOnlinePaymentProViewModel by viewModels({ requireParentFragment() })

    private val userJourney: UserJourney
        get() {
            val bundle = requireArguments()
            // API 33 and later use the typed lookup; older versions read an untyped parcelable and
            // rely on the cast below.
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(USER_JOURNEY, UserJourney::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(USER_JOURNEY)
            }
            // A missing argument throws IllegalStateException; a parcelable of another type fails
            // the cast with ClassCastException.
            return checkNotNull(parcelable) {
                "$USER_JOURNEY parcelable value is required but not present in the bundle."
            } as UserJourney
        }

    override fun getTheme(): Int = R.style.ad_management_OnlinePaymentEnablerDialogStyle

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, the order Dagger's Android support expects.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                SellerFeeEnablerAwareness(
                    userJourney = userJourney,
                    viewAction = viewModel,
                    onTOSClick = { button ->
                        requireContext().openUrlInBrowser(getString(button.uriRes))
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so events arriving after the view is destroyed do not call
        // dismiss.
        viewModel.dismissEvents.observeNotNull(viewLifecycleOwner) {
            dismiss()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Called on back press or outside touch, not on dismiss(), so the view model only hears of
        // user cancels.
        viewModel.onEnablerCancelled()
        super.onCancel(dialog)
    }

    companion object {
        const val TAG = "DepositOnlinePaymentEnablerSellerFeesProFragment"

        const val USER_JOURNEY = "arg:user_journey"

        fun show(fragmentManager: FragmentManager, userJourney: UserJourney) {
            val bundle: Bundle? = bundleOf(
                USER_JOURNEY to userJourney
            )

            val newFragment = DepositOnlinePaymentEnablerSellerFeesProFragment().apply {
                arguments = bundle
            }

            // The tag lets callers find this dialog with findFragmentByTag.
            newFragment.show(fragmentManager, TAG)
        }
    }
}
