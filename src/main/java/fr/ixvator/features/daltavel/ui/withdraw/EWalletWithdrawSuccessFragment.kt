/*
 * Shows the withdraw success screen as Compose content, with state from the parent fragment's
 * EWalletWithdrawViewModel, and declares the transferred Price as read from its arguments.
 */
package fr.ixvator.features.daltavel.ui.withdraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import bundles.getParcelableCompat
import app.lanmetra.creation.ComposeHost
import fr.ixvator.core.Price

internal class EWalletWithdrawSuccessFragment : Fragment() {

    /**
     * Scoped to the parent fragment, so it sees the same state the parent and its other children
     * use; throws if not nested.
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
            fragment = this@EWalletWithdrawSuccessFragment,
            content = {
                EWalletWithdrawSuccessContent(stateHolder = viewModel)
            }
        )
    }

    /**
     * Resolved lazily on first access, which throws IllegalStateException when arguments are
     * absent or have no Price under funds_transferred.
     */
    private val fundsTransferred by lazy {
        requireArguments().getParcelableCompat(Price::class.java, "funds_transferred")
            ?: throw IllegalStateException("funds_transferred parcelable value is required but not present in the bundle.")
    }
}
