/*
 * Shows the withdraw confirmation screen as Compose content inside a fragment, with state coming
 * from its parent fragment's EWalletWithdrawViewModel.
 */
package fr.ixvator.features.daltavel.ui.withdraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.lanmetra.creation.ComposeHost

internal class EWalletWithdrawConfirmFragment : Fragment() {

    /**
     * Using the parent as owner shares one view model instance with the parent;
     * requireParentFragment throws if this fragment is not nested.
     */
    private val viewModel: EWalletWithdrawViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeHost.composeView(
            fragment = this@EWalletWithdrawConfirmFragment,
            content = {
                EWalletWithdrawConfirmContent(stateHolder = viewModel)
            }
        )
    }
}
