/*
 * Hosts the e-wallet payment Compose screen inside a fragment that must sit under a parent
 * fragment. onAttach injects viewModelFactory, and the screen view model is then built from it
 * with the fixed EWallet method. A second, shared view model is owned by the parent, so sibling
 * payment screens see the same instance. The screen view model must not be read before onAttach,
 * because its factory field is lateinit until injection.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.ewallet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import delegate.ViewModelDelegate
import di.EWalletPaymentMethodViewModelFactory
import fr.ixvator.features.selectpaymentmethodold.model.PaymentMethod
import injection.PaymentMethodInjector
import javax.inject.Inject
import payment.PaymentSharedViewModel

class EWalletPaymentMethodComposeFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: EWalletPaymentMethodViewModelFactory

    /**
     * The parent fragment owns this view model, so requireParentFragment throws if this fragment
     * is added straight to an activity.
     */
    private val sharedViewModel: PaymentSharedViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private val viewModel: EWalletPaymentMethodViewModel by ViewModelDelegate {
        viewModelFactory.create(paymentMethod)
    }

    private val paymentMethod = PaymentMethod.EWallet

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injects the fields of this fragment, such as viewModelFactory
        PaymentMethodInjector.injectFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the view lifecycle, not the fragment's, so a recreated view gets
        // a fresh composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycle(viewLifecycleOwner))
        setContent {
            EWalletPaymentMethodScreen(
                viewModel = viewModel,
                sharedViewModel = sharedViewModel,
            )
        }
    }

    companion object
}
