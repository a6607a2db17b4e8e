/*
 * Shows an e-wallet withdrawal screen whose content is driven by a view model shared with the
 * parent fragment. Once the view exists, it observes the balance, IBAN and button-loading streams
 * for the view's lifetime and writes each into the bound views. Both buttons only forward clicks
 * to the view model, which carries out the withdrawal or the dismissal.
 */
package fr.ixvator.features.daltavel.ui.withdraw

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.features.daltavel.R
import fr.ixvator.features.daltavel.databinding.DaltaVelIbanInfoLayoutBinding
import fr.ixvator.features.daltavel.databinding.DaltaVelWithdrawFragmentBinding
import fr.ixvator.features.daltavel.ui.withdraw.EWalletWithdrawViewModel.IbanState

class EWalletWithdrawFragment : Fragment(R.layout.account_ewallet_withdraw_fragment) {

    companion object {
        const val TAG = "EWalletWithdrawFragment"

        fun newInstance(): EWalletWithdrawFragment {
            return EWalletWithdrawFragment()
        }
    }

    private val binding by viewBinding(DaltaVelWithdrawFragmentBinding::bind)
    /**
     * Binds against the same root on every read, so it must only be used while the view exists.
     */
    private val ibanLayoutBinding: DaltaVelIbanInfoLayoutBinding get() = DaltaVelIbanInfoLayoutBinding.bind(binding.root)
    /**
     * Scoped to the parent fragment so state is shared with it; requireParentFragment throws if
     * this fragment is not hosted inside another fragment.
     */
    private val eWalletWithdrawViewModel by viewModels<EWalletWithdrawViewModel>(ownerProducer = { requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe the current balance of the ewallet to show the withdraw amount
        eWalletWithdrawViewModel.eWalletBalanceState.observeNotNull(viewLifecycleOwner) {
            binding.title.text =
                getString(R.string.account_ewallet_withdraw_title, it.amount.toString(true, true))
        }

        // Observe the iban state
        eWalletWithdrawViewModel.ibanState.observeNotNull(viewLifecycleOwner) {
            // If there are no errors and we have an Iban footprint, we display its info
            if (it != IbanState.Error && it is IbanState.Success && !it.ibanFootprint.isNullOrEmpty()) {
                ibanLayoutBinding.ibanLayoutGroup.isVisible = true
                ibanLayoutBinding.ibanFootprint.text = it.ibanFootprint
            }
        }

        // Observe the withdraw button loading
        eWalletWithdrawViewModel.withdrawButtonLoadingEvent.observeNotNull(viewLifecycleOwner) {
            // Reflects the view model's loading flag on the confirm button while a withdrawal is
            // in progress.
            binding.confirmWithdraw.setLoading(it.isLoading)
        }

        // Set the withdraw button click listener
        binding.confirmWithdraw.setOnClickListener {
            eWalletWithdrawViewModel.withdrawFunds()
        }

        // Set the cancel button click listener
        binding.cancelWithdraw.setOnClickListener {
            eWalletWithdrawViewModel.dismissWithdrawBottomSheet()
        }
    }
}
