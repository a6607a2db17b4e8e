/*
 * Shows a credit-payment screen in Compose and turns the payment outcome into navigation. The view
 * model is built from the order stored in the arguments by newInstance. The fragment then watches
 * the view model's pay state twice: the Compose screen draws it, and handlePaymentState sends
 * failures and successes to the parent's controller view model and the activity's shared view
 * model. When Hilt has not injected the fragment, onAttach fetches the view model factory itself,
 * so the factory is set before the view model is first read.
 */
package fr.ixvator.payment.inapp.credit

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.migration.OptionalInject
import dagger.hilt.android.migration.OptionalInjectCheck
import dagger.hilt.components.SingletonComponent
import fr.ixvator.common.android.extensions.withArgs
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.paymentcore.event.PaymentEvent
import fr.ixvator.libraries.paymentcore.event.PaymentMethod
import fr.ixvator.libraries.paymentcore.model.PaymentDestination
import fr.ixvator.libraries.paymentcore.model.PaymentError
import fr.ixvator.libraries.paymentcore.model.PaymentOrder
import fr.ixvator.libraries.paymentcore.model.args.PaymentArgs
import fr.ixvator.libraries.paymentcore.viewmodel.PaymentFragmentControllerViewModel
import fr.ixvator.libraries.paymentcore.viewmodel.SharedPaymentViewModel
import fr.ixvator.payment.inapp.credit.model.PaymentCreditState
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * With OptionalInject the fragment may be attached without Hilt injection, and onAttach checks for
 * that case.
 */
@AndroidEntryPoint
@OptionalInject
internal class PaymentCreditFragmentOld : Fragment() {

    @Inject
    lateinit var viewModelFactory: PaymentCreditViewModelOld.Factory

    private val sharedPaymentViewModel: SharedPaymentViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment, so requireParentFragment throws if this fragment is not
     * nested in another fragment.
     */
    private val controllerViewModel: PaymentFragmentControllerViewModel by viewModels(::requireParentFragment)

    /**
     * Lazy: the factory and arguments are first read when the view model is, which happens in
     * onCreateView or onViewCreated, after onAttach has set viewModelFactory.
     */
    private val viewModel: PaymentCreditViewModelOld by viewModels {
        PaymentCreditViewModelOld.Factory.producer(
            factory = viewModelFactory,
            order = requireArguments().let { bundle ->
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable(ORDER_ARGS, PaymentOrder::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<PaymentOrder>(ORDER_ARGS)
                }
            } ?: error("$ORDER_ARGS parcelable value is required but not present in the bundle.")
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!OptionalInjectCheck.wasInjectedByHilt(this)) injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view lifecycle is destroyed, rather than when the
            // view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // Both states are collected separately, so the screen recomposes on every emission
                // of either one.
                val creditPaymentInfoState by viewModel.creditPaymentInfoState.collectAsState()
                val payWithCreditState by viewModel.payWithCreditState.collectAsState()
                LighthouseTheme(false) {
                    PaymentCreditScreen(
                        state = creditPaymentInfoState,
                        payWithCreditState = payWithCreditState,
                        dismiss = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                        payWithCredit = { viewModel.payWithCredit() }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection stops when the fragment lifecycle falls below STARTED and restarts when it
        // returns. Because collectAsState shows this is a StateFlow, the current Error or
        // SuccessOld value is handled again after a stop and start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.payWithCreditState
                .flowWithLifecycle(
                    lifecycle = lifecycle,
                    minActiveState = Lifecycle.State.STARTED
                )
                .collect(::handlePaymentState)
        }
    }

    /**
     * Idle and Loading do nothing. Every other state either raises an error, navigates or throws.
     */
    private fun handlePaymentState(state: PaymentCreditState) {
        when (state) {
            is PaymentCreditState.Idle,
            is PaymentCreditState.Loading -> {
                // Nothing to handle while idle or loading
            }
            is PaymentCreditState.Error -> {
                // A failure does two things: the controller shows the refused error, and the
                // shared view model gets an Error event carrying the balance after payment.
                controllerViewModel.showRefusedError(
                    orderId = state.orderId
                )
                sharedPaymentViewModel.onNavigationEvent(
                    PaymentEvent.Error(
                        error = PaymentError(state.orderId),
                        method = PaymentMethod.Credit(state.creditBalanceAfterPay)
                    )
                )
            }
            is PaymentCreditState.Success -> throw IllegalStateException("Should not happen")
            is PaymentCreditState.SuccessOld -> {
                controllerViewModel.goTo(
                    PaymentDestination.Confirmation(
                        method = PaymentMethod.Credit(state.creditBalanceAfterPay),
                        orderId = state.order.orderId
                    )
                )
            }
        }
    }

    /**
     * Takes the factory from the application's singleton component through the entry point below,
     * for use when Hilt did not inject it.
     */
    private fun injectDependencies() {
        viewModelFactory = EntryPointAccessors.fromApplication(
            requireContext().applicationContext,
            PaymentCreditFragmentOldEntryPoint::class.java
        )
            .paymentCreditViewModelOldFactory
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    internal interface PaymentCreditFragmentOldEntryPoint {
        val paymentCreditViewModelOldFactory: PaymentCreditViewModelOld.Factory
    }

    companion object {
        internal const val TAG = "PaymentCreditFragmentOld"

        @VisibleForTesting
        internal const val PAYMENT_ARGS = "PAYMENT_ARGS"

        @VisibleForTesting
        internal const val ORDER_ARGS = "order_args"

        /**
         * Both values go into the arguments, but this class reads only ORDER_ARGS.
         */
        fun newInstance(order: PaymentOrder, paymentArgs: PaymentArgs): Fragment =
            PaymentCreditFragmentOld().withArgs(
                PAYMENT_ARGS to paymentArgs,
                ORDER_ARGS to order
            )
    }
}
