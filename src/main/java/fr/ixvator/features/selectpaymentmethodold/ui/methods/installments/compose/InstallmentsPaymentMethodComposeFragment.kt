/*
 * Hosts the installments payment Compose screen inside a fragment placed under a parent fragment.
 * Unlike the e-wallet screen, the payment method is not fixed here; it is read from the shared
 * view model that the parent owns. onAttach injects the factory first, and only then may the
 * screen view model be built from that factory and the method.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.compose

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
import di.InstallmentsPaymentMethodViewModelFactory
import injection.PaymentMethodInjector
import javax.inject.Inject
import payment.PaymentSharedViewModel

class InstallmentsPaymentMethodComposeFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: InstallmentsPaymentMethodViewModelFactory

    private val sharedViewModel: PaymentSharedViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private val viewModel: InstallmentsPaymentMethodViewModel by ViewModelDelegate {
        // Reading lazyPaymentMethod here pulls the shared view model, which needs an attached
        // parent fragment.
        viewModelFactory.create(lazyPaymentMethod.value)
    }

    /**
     * Deferred because sharedViewModel resolves its parent fragment, which does not exist while
     * fields are initialised.
     */
    private val lazyPaymentMethod = lazy { sharedViewModel.installmentsPaymentMethod }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injects the fields of this fragment, such as viewModelFactory
        PaymentMethodInjector.injectFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycle(viewLifecycleOwner))

        setContent {
            InstallmentsPaymentMethodScreen(
                viewModel = viewModel,
                sharedViewModel = sharedViewModel,
            )
        }
    }

    companion object
}
