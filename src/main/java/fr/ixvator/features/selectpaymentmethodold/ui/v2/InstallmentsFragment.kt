/*
 * Bottom sheet dialog that shows Compose installment payment content for the order in its
 * arguments. Both the order and the chosen installments method come from fragment arguments, and
 * both feed the factory of this sheet's own view model. The selection view model is shared with
 * the parent fragment, and injection happens in onAttach right after the super call.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.v2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior

import common.InstallmentsPaymentMethodBinding

import delegate.ViewModelDelegate

import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment
import fr.ixvator.features.selectpaymentmethodold.model.InstallmentsPaymentMethod
import fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.compose.InstallmentsPaymentMethodViewModel
import fr.ixvator.libraries.paymentcore.model.PaymentOrder

import injection.Injector

import javax.inject.Inject

import selectpayment.SelectPaymentMethodViewModel

class InstallmentsFragment : RoundedBottomSheetDialogFragment() {

    @Inject
    internal lateinit var paymentMethodBinding: InstallmentsPaymentMethodBinding

    private val order: PaymentOrder
        get() = parcelableArgument(ARG_ORDER)

    /**
     * Read under its own argument key on every access, like order; the factory lambda below needs
     * both values.
     */
    private val paymentMethod: InstallmentsPaymentMethod
        get() = parcelableArgument(ARG_INSTALLMENTS_PAYMENT_METHOD)

    /**
     * Scoped to the parent fragment, so it is the same instance the parent uses;
     * requireParentFragment throws if there is no parent fragment.
     */
    private val selectPaymentMethodViewModel: SelectPaymentMethodViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * The lambda builds the factory from both arguments; when it runs is decided by
     * ViewModelDelegate.
     */
    private val viewModel: InstallmentsPaymentMethodViewModel by ViewModelDelegate {
        InstallmentsPaymentMethodFactoryOld(paymentMethod, order)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the lateinit paymentMethodBinding; reading it before this point would throw.
        Injector.inject(this)
    }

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
            // The composition receives only the order; the installments method reaches the content
            // only through the view model factory.
            InstallmentsContainer(order)
        }
    }

    companion object {

        private const val ARG_ORDER = "arg:order"
        private const val ARG_INSTALLMENTS_PAYMENT_METHOD = "arg:installments_payment_method"
    }
}
