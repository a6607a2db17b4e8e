/*
 * Bottom sheet dialog that shows Compose e-wallet payment content for the order in its arguments.
 * Hilt injects its fields, so it has no manual inject call in onAttach. The selection view model
 * is shared with the parent fragment, and the e-wallet view model is built from the order only
 * when it is first accessed.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior

import common.Tracker

import dagger.hilt.android.AndroidEntryPoint

import ewallet.EWalletViewModel

import fr.ixvator.libraries.paymentcore.model.PaymentOrder

import javax.inject.Inject

import selectpayment.SelectPaymentMethodViewModel

@AndroidEntryPoint
class EWalletFragment : Hilt_EWalletFragment() {

    @Inject
    internal lateinit var tracker: Tracker

    private val viewModel: SelectPaymentMethodViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * The order is read through the companion extension when the factory is first needed, so the
     * arguments must already be set by then.
     */
    private val eWalletViewModel: EWalletViewModel by viewModels(factoryProducer = { EWalletViewModel.Factory(order) })

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        super.onCreateDialog(savedInstanceState).apply {
            // Open the sheet fully once it is shown
            setOnShowListener {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            EWalletContainer(order)
        }
    }

    companion object {

        private const val ARG_ORDER = "arg:order"

        /**
         * A private extension declared in the companion and visible inside the class; it has no
         * backing field, so each use reads the argument again.
         */
        private val EWalletFragment.order: PaymentOrder
            get() = parcelableArgument(ARG_ORDER)
    }
}
