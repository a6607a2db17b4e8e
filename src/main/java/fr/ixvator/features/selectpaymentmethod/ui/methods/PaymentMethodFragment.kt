/*
 * Base fragment for a payment method page nested in a parent fragment, linking the parent's
 * SelectPaymentMethodViewModel with the page's own PaymentMethodViewModel. Selection and pay
 * requests flow down to the page, and submit readiness and payment state flow back up. Observers
 * use viewLifecycleOwner, so they end with the view and are added again for each new view.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.features.selectpaymentmethod.model.PaymentMethodSubmitState
import fr.ixvator.features.selectpaymentmethod.ui.SelectPaymentMethodViewModel

abstract class PaymentMethodFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    protected abstract val viewModel: PaymentMethodViewModel

    /**
     * Scoped to the parent fragment, so the page shares the parent's instance;
     * requireParentFragment throws if this fragment is not nested.
     */
    protected val parentViewModel: SelectPaymentMethodViewModel by viewModels({
        requireParentFragment()
    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Runs before super inflates the layout; viewLifecycleOwner already exists at this point.
        initViewModels()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun initViewModels() {
        parentViewModel.selectedPaymentMethodState.observeNotNull(viewLifecycleOwner, viewModel::onPaymentMethodSelected)

        parentViewModel.payEvent.observeNotNull(viewLifecycleOwner) { payEvent ->
            viewModel.onPay(
                selectedPaymentMethod = payEvent.selectedPaymentMethod,
                orderId = payEvent.orderId,
                amount = payEvent.amount,
            )
        }

        viewModel.paymentMethodSubmitState.observeNotNull(viewLifecycleOwner) { submitState: PaymentMethodSubmitState ->
            parentViewModel.onPaymentMethodSubmitStateChange(
                submitState.paymentMethod,
                submitState.isReadyToSubmit,
            )
        }

        // Each payment state update from the page is passed to the parent as is.
        viewModel.paymentStateEvent.observeNotNull(viewLifecycleOwner, parentViewModel::onPaymentStateUpdate)
    }
}
