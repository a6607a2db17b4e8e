/*
 * Shows the screen as Compose content and turns view-model events into Android actions: launch
 * events start a screen for a result, and withdraw events open a bottom sheet with the current
 * balance. When the launched screen returns or a transfer is reported, the view model refreshes
 * the balance; a withdraw error shows an error snackbar instead.
 */
package fr.ixvator.features.daltavel.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.e0_2
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import dagger.hilt.android.AndroidEntryPoint
import factory.ViewModelFactory
import fr.ixvator.core.Price
import fr.ixvator.features.daltavel.R
import fr.ixvator.features.daltavel.ui.withdraw.WithdrawBottomSheetDialogFragment
import fr.ixvator.features.daltavel.ui.withdraw.WithdrawBottomSheetListener
import fr.ixvator.usecases.ewallet.model.EWalletBalance
import javax.inject.Inject
import lifecycle.observeWith
import snackbar.AppSnackbar
import snackbar.SnackbarStyle
import snackbar.SnackbarType

@AndroidEntryPoint
class DaltaVelFragment :
    Fragment(),
    WithdrawBottomSheetListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: DaltaVelViewModel by viewModels()

    // Refreshes the balance once the launched screen returns
    private val resultLauncher = registerForActivityResult(e0_2(2)) { this.viewModel.refreshBalance() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return content { ItemDaltaVelFragment() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
        // again when the view is recreated.
        viewModel.launchEvent.observeWith(viewLifecycleOwner) { resultLauncher.launch(it) }
        viewModel.openWithdrawEvent.observeWith(viewLifecycleOwner, ::openWithdrawBottomSheetDialog)
    }

    /**
     * The transferred amount is ignored; the balance is reloaded from the view model instead.
     */
    override fun onFundsTransferred(fundsTransferred: Price) {
        viewModel.refreshBalance()
    }

    override fun onWithdrawError() {
        AppSnackbar(
            requireView(),
            type = SnackbarStyle.NORMAL,
            error = SnackbarType.ERROR,
            message = getString(R.string.feature_ewallet_generic_error)
        ).show(null)
    }

    /**
     * Uses the child fragment manager, so the sheet is owned by this fragment and found under its
     * TAG.
     */
    private fun openWithdrawBottomSheetDialog(balance: EWalletBalance) {
        WithdrawBottomSheetDialogFragment.newInstance(balance)
            .show(childFragmentManager, WithdrawBottomSheetDialogFragment.TAG)
    }
}
