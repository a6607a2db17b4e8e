/*
 * Shows a Compose payment-method picker inside a view-binding layout. On first creation it sends
 * ScreenCreated to the activity-scoped shared view model. Once the view exists, it collects
 * strategies, order and payment method from SelectPaymentMethodVariantViewModel, renders
 * PaymentMethodSelection, and sends each choice back as a ChangeMethod intent. That view model is
 * built by the injected factory from the fragment-scoped PaymentProductConfigurationViewModel, so
 * FragmentInjector.inject in onAttach must run before viewModel is first read.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.v2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import compat.getParcelableCompat
import databinding.SelectPaymentMethodOldVariantFragmentBinding
import delegate.FactoryViewModelDelegate
import factory.ViewModelFactory
import fr.ixvator.features.selectpaymentmethodold.R
import fr.ixvator.libraries.paymentcore.model.PaymentOrder
import fr.ixvator.libraries.paymentcore.model.args.PaymentCustomization
import injection.FragmentInjector
import javax.inject.Inject
import paymentaction.ScreenCreated
import paymentviewmodel.PaymentProductConfigurationViewModel
import paymentviewmodel.SelectPaymentMethodSharedViewModel
import viewbinding.viewBinding

/**
 * Fragment used to select a payment method and a variant of the payment method.
 */
class SelectPaymentMethodVariantFragment : Fragment(R.layout.select_payment_method_old_variant_fragment) {

    /**
     * Binds the layout given to the Fragment constructor and reads the fragment's view, so it is
     * only used from onViewCreated onwards.
     */
    private val binding by viewBinding(SelectPaymentMethodOldVariantFragmentBinding::bind)

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance and see
     * the ScreenCreated intent sent from onCreate.
     */
    private val sharedViewModel by activityViewModels<SelectPaymentMethodSharedViewModel>()

    /**
     * Scoped to this fragment and created lazily on first read, which happens inside the viewModel
     * delegate below.
     */
    private val variantViewModel by viewModels<PaymentProductConfigurationViewModel>()

    /**
     * Set by FragmentInjector.inject in onAttach; because it is lateinit, reading it before then
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // Built from the injected factory
    private val viewModel: SelectPaymentMethodVariantViewModel by FactoryViewModelDelegate {
        viewModelFactory.withVM(variantViewModel)
    }

    private val customization: PaymentCustomization
        get() = requireArguments().getParcelableCompat(ARG_CUSTOMIZATION, PaymentCustomization::class.java)
            ?: throw IllegalStateException("arg:customization parcelable value is required but not present in the bundle.")

    private val order: PaymentOrder
        get() = requireArguments().getParcelableCompat(ARG_ORDER, PaymentOrder::class.java)
            ?: throw IllegalStateException("arg:order parcelable value is required but not present in the bundle.")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        FragmentInjector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-null bundle means the fragment is being restored, so ScreenCreated is sent once
        // per screen, not again after rotation or process recreation.
        if (savedInstanceState != null) return

        sharedViewModel.onIntent(ScreenCreated)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.fragmentContainerView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                val strategy = viewModel.strategies.collectAsState()
                val order = viewModel.order.collectAsState()
                val paymentMethod = viewModel.paymentMethod.collectAsState()

                // Nothing is drawn while the view model's order is null; this local order shadows
                // the order argument property.
                order.value?.let { order ->
                    PaymentMethodSelection(
                        viewModel = viewModel,
                        order = order,
                        paymentMethod = paymentMethod.value,
                        enablePaymentChoice = true,
                        onPaymentMethodSelected = {
                            viewModel.onIntent(SelectPaymentMethodVariantAction.ChangeMethod(it))
                        },
                        isStepEnabled = { strategy.value.isClickEnabled(it) }
                    )
                }
            }
        }
    }

    companion object {

        private const val ARG_CUSTOMIZATION = "arg:customization"
        private const val ARG_ORDER = "arg:order"
    }
}
