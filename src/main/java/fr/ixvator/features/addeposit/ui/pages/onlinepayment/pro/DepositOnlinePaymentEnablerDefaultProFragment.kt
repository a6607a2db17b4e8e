/*
 * Shows a dialog that invites a pro user to turn on online payment, drawing a Compose awareness
 * screen whose checkbox, cancel and validate actions all go to a view model owned by the parent
 * fragment. The screen reads that view model's online payment state, and the dialog closes itself
 * whenever the view model emits a dismiss event. Because the view model is resolved through
 * requireParentFragment, the fragment manager given to show must belong to a parent fragment.
 */
package fr.ixvator.features.addeposit.ui.pages.onlinepayment.pro

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.fenlelia.libraries.adonlinepayment.ui.securepayment.DefaultPaymentEnablerAwareness
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.libraries.dalrotix.R
import fr.ixvator.libraries.dalrotix.viewmodels.DepositOnlinePaymentProViewModel
import fr.ixvator.libraries.compose.theme.LighthouseTheme

class DepositOnlinePaymentEnablerDefaultProFragment : DialogFragment() {

    // Shared with the parent fragment
    val viewModel: DepositOnlinePaymentProViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun getTheme(): Int {
        return R.style.ad_management_OnlinePaymentEnablerDialogStyle
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, following the dagger-android pattern, so injected
        // members exist before the fragment's restore logic runs.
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
                LighthouseTheme(
                    isDarkTheme = false
                ) {
                    // Until the shared LiveData emits, the screen renders as Disabled.
                    val onlinePaymentState: DepositOnlinePaymentProViewModel.OnlinePaymentState by viewModel.onlinePaymentState
                        .observeAsState(initial = DepositOnlinePaymentProViewModel.OnlinePaymentState.Disabled)
                    DefaultPaymentEnablerAwareness(
                        onlinePaymentState = onlinePaymentState,
                        onOnlinePaymentChecked = viewModel::onOnlinePaymentChecked,
                        onCancelled = viewModel::onEnablerCancelled,
                        modifier = Modifier.fillMaxSize(),
                        onValidated = viewModel::onEnablerValidated
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any emission closes the dialog; binding to viewLifecycleOwner stops delivery once the
        // view is destroyed.
        viewModel.dismissEvents
            .observeNotNull(viewLifecycleOwner) { dismiss() }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Called for back press or outside touch, not for dismiss(), so an event-driven close does
        // not report a cancellation twice.
        viewModel.onEnablerCancelled()
        super.onCancel(dialog)
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            DepositOnlinePaymentEnablerDefaultProFragment().show(
                fragmentManager,
                TAG
            )
        }

        /**
         * Fragment tag used when adding the dialog, so it can be found by tag in the fragment
         * manager.
         */
        const val TAG = "DepositOnlinePaymentEnablerDefaultProFragment"
    }
}
