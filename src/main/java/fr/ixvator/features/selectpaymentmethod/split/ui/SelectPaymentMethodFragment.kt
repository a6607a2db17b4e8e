/*
 * Shows the split-payment method selection screen as Compose content and fills the shared split
 * view model's saved state the first time the view is created. The split and destination view
 * models are scoped to the parent fragment, and the event view model is scoped to the activity, so
 * state and events cross fragment boundaries. On first creation it writes the footer, toolbar,
 * price summary and method list into the saved state handle. It then either enables paying with a
 * zero eWallet amount or launches method selection. Restoring the submit state is requested on
 * start and again after the view state is restored.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import events.OrderDetailsStepActionSerializer
import ewallet.findEWalletDeduction
import extensions.observe
import flags.PaymentFlag
import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.PayFooterButtonState
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.PayFooterInfoState
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.PaymentMethodsState
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.PriceSummaryState
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.ToolbarState
import fr.ixvator.libraries.paymentcore.model.args.PaymentCustomization
import injection.EntryPointViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.payment.viewmodel.EventViewModel
import app.payment.viewmodel.PaymentDestinationViewModel
import paymenttype.PaymentMethodType
import app.ralrono.common.SplitPaymentViewModel
import app.lanmetra.creation.ComposeHost

/**
 * Select a method for the payment in the split payment flow.
 */
@AndroidEntryPoint
internal class SelectPaymentMethodFragment : Hilt_SelectPaymentMethodFragment() {

    @Inject
    lateinit var viewModelFactory: EntryPointViewModelFactory

    /**
     * Owned by the parent fragment, so other children of the same parent share this instance and
     * its savedStateHandle.
     */
    private val viewModel: SplitPaymentViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )
    /**
     * Activity-scoped, so events sent here can reach observers outside this fragment.
     */
    private val actionsViewModel: EventViewModel by activityViewModels()
    private val navigatorViewModel: PaymentDestinationViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Clicks are not handled here: each one is forwarded as a view event through
        // actionsViewModel.
        return ComposeHost {
            SelectPaymentMethodSplitElement(
                viewModel = viewModel,
                dueDateInfoClick = {
                    actionsViewModel.sendEvent(
                        SplitPaymentViewEvents.AdvertisingAmountInformationClick
                    )
                },
                onOrderClick = {
                    actionsViewModel.sendEvent(
                        SplitPaymentViewEvents.AdvertisingConfirmPaymentClick
                    )
                }
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from another screen, not only after recreation.
        viewModel.requestRestoreSubmitState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so navigation events stop being forwarded to goTo once the
        // view is destroyed.
        viewModel.eventChannel.observe(viewLifecycleOwner, navigatorViewModel::goTo)

        // The initial states are only built on the first creation of the view.
        if (savedInstanceState == null) {
            viewModel.apply {
                // Copies the current footer state and turns on the loading indicator only when the
                // transaction has an eWallet deduction.
                savedStateHandle["saved_state:pay_footer_info"] = payFooterState.value.copy(
                    isLoadingVisible = transactionData.findEWalletDeduction() != null,
                )
                // requireNotNull throws IllegalStateException if the customization argument is
                // missing. The argument is read again for the content description.
                savedStateHandle["saved_state:toolbar"] =
                    if (requireNotNull(savedStateHandle.get<PaymentCustomization>("arg:customization")).shouldShowDismissIcon) {
                        ToolbarState.Show(
                            deleteIconContentDescription = requireNotNull(savedStateHandle.get<PaymentCustomization>("arg:customization")).dismissButtonContentDescription
                        )
                    } else {
                        ToolbarState.Hide
                    }
                // The price summary takes the due and delivery dates plus the eWallet deduction,
                // which may be null.
                transactionData.also { data ->
                    savedStateHandle["saved_state:price_summary"] =
                        PriceSummaryState(
                            data.orderSummary.dueDate,
                            data.orderSummary.deliveryDate,
                            data.findEWalletDeduction()
                        )
                }

                // Load payment methods
                val paymentMethods = transactionData.paymentMethods
                    .mapNotNull { eligibleMethod ->
                        when (eligibleMethod.type) {
                            PaymentMethodType.BANK_CARD -> PaymentMethod.Card
                            PaymentMethodType.CARD_PAYPLUG -> {
                                // When the flag is off, mapNotNull drops CARD_PAYPLUG entirely, as
                                // it does any type not matched here. For example, [BANK_CARD,
                                // CARD_PAYPLUG, PAYPAL] gives [CardPayPlug, Paypal] with the flag
                                // on and [Card, Paypal] with it off.
                                if (PaymentFlag.EnabledPayPlugCardPaymentFlag.isEnabled) {
                                    PaymentMethod.CardPayPlug
                                } else {
                                    null
                                }
                            }

                            PaymentMethodType.PAYPAL -> PaymentMethod.Paypal
                            PaymentMethodType.INSTALLMENTS_3X -> PaymentMethod.Installments3x
                            PaymentMethodType.INSTALLMENTS_4X -> PaymentMethod.Installments4x
                            else -> null
                        }
                    }
                    .toMutableList().apply {
                        // Don't show the generic Card option if card payplug is there
                        if (contains(PaymentMethod.CardPayPlug)) {
                            // remove deletes only the first Card entry, so a duplicate BANK_CARD
                            // would leave one Card in the list.
                            remove(PaymentMethod.Card)
                        }
                    }
                // Stores the filtered list, not the raw transaction methods.
                savedStateHandle["saved_state:payment_methods"] = PaymentMethodsState.Methods(paymentMethods)

                // Checking if we should auto-select the payment method. (in case eWallet is used to pay for everything)
                if (transactionData.paymentMethods.size == 1 && transactionData.paymentMethods.first().type == PaymentMethodType.EWALLET) {
                    // The check above uses the raw transaction list, not the filtered one, because
                    // EWALLET never survives the mapping. This write replaces the footer stored
                    // earlier and keeps its loading flag.
                    savedStateHandle["saved_state:pay_footer_info"] = payFooterState.value.copy(
                        isPayEnabled = PayFooterButtonState.Enable,
                        info = PayFooterInfoState.PayWithEWalletDeduction(
                            amount = Price.ZERO
                        )
                    )
                } else {
                    // Launched in the view model's scope, so selection keeps running across view
                    // recreation and is cancelled only when the view model is cleared.
                    viewModelScope.launch {
                        startSelectingPaymentMethods(paymentMethods)
                    }
                }

                // View Events
                actionsViewModel.sendEvent(OrderDetailsStepActionSerializer)
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // If the activity had to be recreated, we restore the submit state.
        if (savedInstanceState != null) {
            // onViewStateRestored runs before onStart, so after recreation the restore request is
            // issued here and again in onStart.
            viewModel.requestRestoreSubmitState()
        }
    }
}
