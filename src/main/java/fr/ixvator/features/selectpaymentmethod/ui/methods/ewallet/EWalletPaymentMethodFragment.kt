/*
 * Shows the e-wallet payment option, with the wallet balance and a radio button. The fragment's
 * own view model supplies the balance and the checked state. The view only mirrors that state, and
 * each tap is sent to the parent view model. Injection in onAttach must run before the lazy
 * viewModel is first read, because its factory uses the injected viewModelFactory.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.ewallet

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import fr.ixvator.common.android.extensions.OverridableLazyDelegate
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.extensions.withArgs
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.common.android.viewmodel.SavedStateViewModelFactory
import fr.ixvator.features.selectpaymentmethod.R
import fr.ixvator.features.selectpaymentmethod.databinding.SelectPaymentMethodPaymentMethodEwalletBinding
import fr.ixvator.features.selectpaymentmethod.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.ui.methods.PaymentMethodFragment
import fr.ixvator.libraries.paymentcore.model.PaymentOrder
import javax.inject.Inject

internal class EWalletPaymentMethodFragment :
    PaymentMethodFragment(
        layoutId = R.layout.select_payment_method_payment_method_ewallet
    ) {
    companion object {

        /**
         * The order is stored under "arg:order", and this is the key the view model's saved state
         * handle will hold.
         */
        internal fun newInstance(order: PaymentOrder): Fragment =
            EWalletPaymentMethodFragment().withArgs(
                "arg:order" to order
            )

        const val TAG = "EWalletPaymentMethodFragment"
    }

    /**
     * This is set by LbcInjection.inject in onAttach, so reading viewModel any earlier would fail
     * on an uninitialized lateinit.
     */
    @Inject
    lateinit var viewModelFactory: EWalletPaymentMethodViewModel.Factory

    // Assisted view model built from the saved state handle, with the fragment arguments as default args
    override val viewModel: EWalletPaymentMethodViewModel by OverridableLazyDelegate {
        // The fragment arguments are the default args, so the saved state handle starts with the
        // order set in newInstance.
        val factory = SavedStateViewModelFactory(
            this,
            { arguments },
            { handle -> viewModelFactory.create(handle) }
        )
        // The view model is scoped to this fragment's own viewModelStore, so it is kept apart from
        // parentViewModel.
        ViewModelProvider(viewModelStore, factory).get(EWalletPaymentMethodViewModel::class.java)
    }

    private val binding by viewBinding(SelectPaymentMethodPaymentMethodEwalletBinding::bind)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that viewModelFactory is ready before anything
        // can touch viewModel.
        LbcInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe
        viewModel.eWalletBalanceState.observeNotNull(viewLifecycleOwner) { ewalletBalanceState ->
            binding.availableAmount.text = when (ewalletBalanceState) {
                is EWalletPaymentMethodViewModel.EWalletBalanceState.Success -> {
                    // On success the balance is shown rounded and with its currency.
                    ewalletBalanceState.amount.toString(rounded = true, withCurrency = true)
                }
                // On error a placeholder string replaces the amount, so stale text is not left in
                // place.
                EWalletPaymentMethodViewModel.EWalletBalanceState.Error -> {
                    getString(R.string.select_payment_method_ewallet_amount_placeholder)
                }
            }
        }

        // Interact
        binding.root.setOnClickListener {
            // The click only tells the parent. The radio button and the row change only when
            // ewalletOptionCheckedState emits.
            parentViewModel.onSelectPaymentMethod(PaymentMethod.EWallet)
        }
        viewModel.ewalletOptionCheckedState.observeNotNull(viewLifecycleOwner) { isChecked ->
            binding.radioButton.isChecked = isChecked
            // Marking the root as selected keeps the row's selected state in step with the radio
            // button.
            binding.root.isSelected = isChecked
        }
    }
}
