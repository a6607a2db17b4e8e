/*
 * A payment method screen that fills several Compose areas inside a view-bound XML layout. The
 * fragment is injected in onAttach, before the screen view model is first read, because that view
 * model is built from the injected factory. In onViewCreated it observes the view model's LiveData
 * and forwards effects to an activity-scoped analytics view model. It then fills the card, loading
 * and footer areas. The pay button area is rebuilt every time its visibility or enabled state
 * changes. Initial processing and a forced payment method fetch run only on a fresh creation.
 */
package fr.ixvator.features.selectpaymentmethodold.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import di.SelectPaymentMethodFeature
import events.ViewEvent
import factory.ViewModelFactory
import fr.ixvator.features.selectpaymentmethodold.R
import fr.ixvator.features.selectpaymentmethodold.databinding.SelectPaymentMethodOldFragmentBinding
import fr.ixvator.features.selectpaymentmethodold.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.state.PayButtonState
import javax.inject.Inject
import shared.AnalyticsViewModel
import shared.SharedViewModel
import viewbinding.viewBinding

public class SelectPaymentMethodFragment : Fragment(R.layout.select_payment_method_old_fragment) {
    private val binding by viewBinding(SelectPaymentMethodOldFragmentBinding::bind)

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily with the injected factory, so it must not be read before onAttach has run the
     * injection.
     */
    private val viewModel: SelectPaymentMethodViewModel by viewModels { viewModelFactory }

    /**
     * Scoped to the activity, so its state and events are shared with the other fragments of that
     * activity.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Using the activity as owner returns the same instance that activityViewModels would.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels(ownerProducer = { requireActivity() })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        SelectPaymentMethodFeature.component.inject(this)
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, including a return from the background, and not only on first
        // creation.
        viewModel.setupConfigurationData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed. They are added again, without duplicates, on the next onViewCreated.
        viewModel.paymentMethods.observe(viewLifecycleOwner, ::onPaymentMethodAvailable)
        viewModel.selectedPaymentMethod.observe(viewLifecycleOwner, ::onPaymentMethodSelected)
        viewModel.onPayButtonVisible.observe(viewLifecycleOwner, ::onPayButtonVisibilityChanged)
        viewModel.onPayButtonEnable.observe(viewLifecycleOwner, ::onPayButtonEnableStateChanged)
        viewModel.onEffect.observe(viewLifecycleOwner, analyticsViewModel::sendBusinessEvent)

        binding.composeCard.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CardPaymentMethodRow(cardPaymentMethod = CardPaymentMethodState.SavedCardPreview("•" + "6879", "06/23", R.drawable.ic_mastercard))
            }
        }

        binding.composeLoading.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { LoadingRow() }
        }

        binding.composeLogo.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ThirtyFooter() }
        }

        // After a configuration change or a state restore, the state is not processed again and
        // payment methods are not force-fetched a second time.
        if (savedInstanceState == null) {
            viewModel.processState()

            sharedViewModel.processEvent(ViewEvent.ForceFetchingPaymentMethods)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // onViewStateRestored runs before onStart. On a restored start, setupConfigurationData
        // therefore runs twice, once here and once in onStart.
        if (savedInstanceState != null) {
            viewModel.setupConfigurationData()
        }
    }

    private fun onPaymentMethodAvailable(paymentMethods: List<PaymentMethod>) {
    }

    private fun onPaymentMethodSelected(paymentMethod: PaymentMethod) {
    }

    private fun onPayButtonVisibilityChanged(isVisible: Boolean) {
        binding.composePay.apply {
            visibility = if (isVisible) View.VISIBLE else View.GONE
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The enabled flag is read from viewModel.isEnable at the moment visibility changes,
            // and null counts as disabled.
            setContent { PayButtonRow(PayButtonState.from(viewModel.isEnable.value ?: false), viewModel::onPaymentButtonPressed) }
        }
    }

    private fun onPayButtonEnableStateChanged(isEnabled: Boolean) {
        binding.composePay.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Replaces the whole content of the pay area. The visibility set in
            // onPayButtonVisibilityChanged is left unchanged.
            setContent { PayButtonRow(PayButtonState.from(isEnabled), viewModel::onPaymentButtonPressed) }
        }
    }
}
