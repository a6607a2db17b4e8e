/*
 * Drives a split-payment screen where an eWallet deduction may cover part or all of an order.
 * Screen state is kept in the SavedStateHandle under the companion keys and exposed as StateFlow
 * or LiveData; only the two event streams live outside it. onInit must run first: it seeds the
 * footer, toolbar, price summary and method list, then either enables paying by eWallet alone or
 * picks a default method. The pay button is gated by a per-method readiness map. A click either
 * launches the eWallet payment, whose result goes through onPaymentStateUpdate, or emits a
 * PayEvent for the selected method.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import fr.ixvator.common.android.extensions.livedata.MultiLiveEvent
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.model.toEventPaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.ui.model.event.PayEvent
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.PayFooterButtonState
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.PayFooterInfoState
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.PayFooterState
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.PaymentMethodsState
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.PriceSummaryState
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.ToolbarState
import fr.ixvator.features.selectpaymentmethod.split.usecases.GetAvailablePaymentMethodsUseCase
import fr.ixvator.features.selectpaymentmethod.split.usecases.GetPaymentMethodToSelectByDefaultUseCase
import fr.ixvator.features.selectpaymentmethod.split.usecases.IsEWalletCoversAllThePaymentUseCase
import fr.ixvator.features.selectpaymentmethod.split.utils.getEWalletDeduction
import fr.ixvator.libraries.paymentcore.model.PaymentDestination
import fr.ixvator.libraries.paymentcore.model.PaymentState
import fr.ixvator.libraries.paymentcore.model.SplitPaymentTransactionData
import fr.ixvator.libraries.paymentcore.model.args.PaymentCustomization
import fr.ixvator.libraries.paymentcore.tracking.CtaPayAction
import fr.ixvator.libraries.paymentcore.tracking.PaymentTrackerNew
import fr.ixvator.usecases.paymentusecase.PayWithSplitEWalletUseCase

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import java.util.UUID

import org.jetbrains.annotations.VisibleForTesting

/**
 * Provides help in payment selection to use the eWallet amount.
 */
class SelectPaymentMethodViewModel @AssistedInject constructor(
    @Assisted private val handle: SavedStateHandle,
    private val getAvailablePaymentMethodsUseCase: GetAvailablePaymentMethodsUseCase,
    private val getPaymentMethodToSelectByDefaultUseCase: GetPaymentMethodToSelectByDefaultUseCase,
    private val payWithSplitEWalletUseCase: PayWithSplitEWalletUseCase,
    private val isEWalletCoversAllThePaymentUseCase: IsEWalletCoversAllThePaymentUseCase,
    private val paymentTracker: PaymentTrackerNew,
) : ViewModel() {

    /**
     * Read through a getter, so each access asks the handle again; it reports Hide until
     * initToolbar writes a value.
     */
    internal val toolbarState: StateFlow<ToolbarState>
        get() = handle.getStateFlow(SAVED_STATE_TOOLBAR, ToolbarState.Hide)

    /**
     * Has no initial value, so it holds null until initPriceSummary stores one.
     */
    internal val priceSummaryState: LiveData<PriceSummaryState>
        get() = handle.getLiveData(SAVED_STATE_PRICE_SUMMARY)

    /**
     * Reports Loading until showPaymentMethods stores the list.
     */
    internal val paymentMethodsState: StateFlow<PaymentMethodsState>
        get() = handle.getStateFlow(SAVED_STATE_PAYMENT_METHODS, PaymentMethodsState.Loading)

    /**
     * Starts as an empty map, so the requireNotNull reads below find a map even before any method
     * reports readiness.
     */
    internal val paymentMethodsSubmitState: LiveData<Map<PaymentMethod, Boolean>>
        get() = handle.getLiveData(SAVED_STATE_PAYMENT_OPTIONS_SUBMIT_STATE, emptyMap())

    /**
     * Has no initial value; it stays null until onSelectPaymentMethod runs, and onPayButtonClick
     * requires it in the non-eWallet branch.
     */
    internal val selectedPaymentMethodState: LiveData<PaymentMethod>
        get() = handle.getLiveData(SAVED_STATE_SELECTED_PAYMENT_OPTION)

    /**
     * Every footer update copies this value and changes one field, so the button state and the
     * info line can be set independently without losing each other.
     */
    internal val payFooterState: StateFlow<PayFooterState> =
        handle.getStateFlow(SAVED_STATE_PAY_FOOTER_INFO, PayFooterState())

    /**
     * Kept outside the handle, so a pending pay event is not restored with the saved state.
     */
    internal val payEvent: LiveData<PayEvent>
        get() = _payEvents

    internal val paymentDestinationEvents: LiveData<PaymentDestination>
        get() = _paymentDestinationEvents

    /**
     * Navigation argument; requireNotNull throws if it was not supplied.
     */
    val customization: PaymentCustomization
        get() = requireNotNull(handle.get<PaymentCustomization>("arg:customization"))

    /**
     * Read from the handle on each access, and throws if the argument is absent.
     */
    private val transactionData: SplitPaymentTransactionData
        get() = requireNotNull(handle.get<SplitPaymentTransactionData>("arg:transaction-data-info"))

    private val _payEvents = MultiLiveEvent<PayEvent>()

    private val _paymentDestinationEvents = SingleLiveEvent<PaymentDestination>()

    /* Public functions */

    fun onInit() {
        // The footer flag records only whether any eWallet deduction exists, not whether it covers
        // the whole order.
        handle[SAVED_STATE_PAY_FOOTER_INFO] = payFooterState.value.copy(
            isEWalletDeducted = getEWalletDeduction(transactionData) != null
        )
        initToolbar()
        initPriceSummary()
        val availableMethods = getAvailablePaymentMethodsUseCase(transactionData)
        showPaymentMethods(availableMethods)
        if (isEWalletCoversAllThePaymentUseCase(transactionData)) {
            // Nothing is left to pay, so the button is enabled at a zero price without any method
            // being selected.
            handle[SAVED_STATE_PAY_FOOTER_INFO] = payFooterState.value.copy(
                button = PayFooterButtonState.Enable,
                info = PayFooterInfoState.PayWithEWalletDeduction(price = Price.zero())
            )
        } else {
            selectDefaultPaymentMethod(availableMethods)
        }
    }

    /**
     * The button shows Loading before either branch; only onPaymentStateUpdate, onScreenRestart,
     * onError or a selection change puts it back.
     */
    fun onPayButtonClick() {
        handle[SAVED_STATE_PAY_FOOTER_INFO] =
            payFooterState.value.copy(button = PayFooterButtonState.Loading)
        if (isEWalletCoversAllThePaymentUseCase(transactionData)) {
            onPayWithEWalletDeduction()
        } else {
            // Precondition: outside the eWallet-only case a method must have been selected, or
            // this throws.
            val selectedPaymentMethod = requireNotNull(selectedPaymentMethodState.value)
            when (selectedPaymentMethod) {
                is PaymentMethod.Card,
                is PaymentMethod.Paypal,
                is PaymentMethod.Klarna,
                is PaymentMethod.Installments3x,
                is PaymentMethod.Installments4x -> {
                    // With an order of 50 and a deduction of 20, the PayEvent carries 30 and the
                    // deduction of 20 for the receiver to charge.
                    val price =
                        transactionData.order.price.minus(getEWalletDeduction(transactionData)?.amount)
                    _payEvents.value =
                        PayEvent(
                            paymentMethod = selectedPaymentMethod,
                            orderId = transactionData.order.id,
                            totalPrice = price,
                            splitDeduction = getEWalletDeduction(transactionData)
                        )
                }
            }
        }
    }

    /**
     * Sends the tracking action first, then pays in viewModelScope. UUID.fromString throws if the
     * order id is not in UUID form.
     */
    @VisibleForTesting
    internal fun onPayWithEWalletDeduction() {
        paymentTracker.send(CtaPayAction.EWalletPay(orderId = transactionData.order.id))
        viewModelScope.launch {
            val state = payWithSplitEWalletUseCase(
                orderId = UUID.fromString(transactionData.order.id),
                amount = getEWalletDeduction(transactionData)?.amount
            )
            onPaymentStateUpdate(state)
        }
    }

    /**
     * Readiness defaults to false for a method that never reported it, so switching to an
     * unvalidated method disables the button.
     */
    fun onSelectPaymentMethod(paymentMethod: PaymentMethod) {
        handle[SAVED_STATE_SELECTED_PAYMENT_OPTION] = paymentMethod
        val paymentCardSubmitState =
            requireNotNull(paymentMethodsSubmitState.value)
                .getOrDefault(paymentMethod, false)

        setPayButtonState(paymentCardSubmitState)
        setButtonInfoState(paymentMethod)
    }

    /**
     * Readiness is stored for every method. The footer reacts only when the reporting method is
     * the selected one; with no selection the button is disabled.
     */
    fun onPaymentMethodSubmitStateChange(
        paymentMethod: PaymentMethod,
        isReadyToSubmit: Boolean,
    ) {
        savePaymentMethodSubmitState(paymentMethod, isReadyToSubmit)
        when (val selectedPaymentMethod = selectedPaymentMethodState.value) {
            null -> handle[SAVED_STATE_PAY_FOOTER_INFO] =
                payFooterState.value.copy(button = PayFooterButtonState.Disable)
            paymentMethod -> setPayButtonState(isReadyToSubmit)
            else -> Unit
        }
    }

    /**
     * Both installment options share one info state; the price shown is the order price minus any
     * eWallet deduction.
     */
    internal fun setButtonInfoState(paymentMethod: PaymentMethod) {
        val priceToPay =
            transactionData.order.price.minus(getEWalletDeduction(transactionData)?.amount)

        val infoState =
            when (paymentMethod) {
                is PaymentMethod.Card -> PayFooterInfoState.PayWithBankCard(priceToPay)
                is PaymentMethod.Paypal -> PayFooterInfoState.PayWithPaypal(priceToPay)
                is PaymentMethod.Klarna -> PayFooterInfoState.PayWithKlarna(priceToPay)
                is PaymentMethod.Installments3x,
                is PaymentMethod.Installments4x -> PayFooterInfoState.PayWithInstallments(
                    priceToPay
                )
            }
        handle[SAVED_STATE_PAY_FOOTER_INFO] = payFooterState.value.copy(info = infoState)
    }

    /**
     * The button is re-enabled before the outcome is mapped. Loading overrides this back to
     * Loading and returns without sending a destination; any state not listed leads to
     * FullScreenError.
     */
    fun onPaymentStateUpdate(paymentState: PaymentState) {
        handle[SAVED_STATE_PAY_FOOTER_INFO] =
            payFooterState.value.copy(button = PayFooterButtonState.Enable)

        _paymentDestinationEvents.value = when (paymentState) {
            is PaymentState.Accepted -> {
                val orderId = transactionData.order.id
                // May still be null when the eWallet-only path paid without a selection.
                val paymentMethod = selectedPaymentMethodState.value
                PaymentDestination.Confirmation(
                    paymentMethod = paymentMethod.toEventPaymentMethod(),
                    orderId = orderId
                )
            }

            is PaymentState.Refused -> PaymentDestination.ShowRefusedError(
                orderId = paymentState.orderId,
                isDepositPayment = false,
                errorType = paymentState.errorType
            )

            is PaymentState.NeedsThreeDs -> PaymentDestination.ThreeDs(paymentState.threeDs)

            is PaymentState.NeedsThreeDsTwo -> PaymentDestination.ThreeDsTwo(paymentState.threeDsTwo)

            is PaymentState.Loading -> {
                handle[SAVED_STATE_PAY_FOOTER_INFO] =
                    payFooterState.value.copy(button = PayFooterButtonState.Loading)
                return
            }

            else -> PaymentDestination.FullScreenError
        }
    }

    /**
     * Rebuilds the button from the saved selection's readiness; with no saved selection it returns
     * and leaves the footer unchanged.
     */
    fun onScreenRestart() {
        val paymentMethodsSubmitState = requireNotNull(paymentMethodsSubmitState.value)
        val selectedPaymentMethod = handle.get<PaymentMethod>(SAVED_STATE_SELECTED_PAYMENT_OPTION)
            ?: return
        val paymentCardSubmitState = paymentMethodsSubmitState.getOrDefault(
            selectedPaymentMethod,
            false
        )
        setPayButtonState(paymentCardSubmitState)
    }

    private fun initToolbar() {
        // Toolbar text is shown only when the customization asks for the toolbar.
        handle[SAVED_STATE_TOOLBAR] = if (customization.displayToolbar) {
            ToolbarState.Show(customization.toolBarText)
        } else {
            ToolbarState.Hide
        }
    }

    fun initPriceSummary() {
        // The summary keeps the full order price and passes the deduction separately.
        handle[SAVED_STATE_PRICE_SUMMARY] = transactionData.order.let {
            PriceSummaryState(
                items = it.items,
                price = it.price,
                splitDeduction = getEWalletDeduction(transactionData)
            )
        }
    }

    fun showPaymentMethods(availableMethods: List<PaymentMethod>) {
        handle[SAVED_STATE_PAYMENT_METHODS] = PaymentMethodsState.Methods(
            paymentMethods = availableMethods
        )
    }

    /**
     * Runs in viewModelScope, so the selection lands after onInit returns.
     */
    fun selectDefaultPaymentMethod(availableMethods: List<PaymentMethod>) {
        viewModelScope.launch {
            // The default method is chosen against the price after the eWallet deduction.
            val priceToPay =
                transactionData.order.price.minus(getEWalletDeduction(transactionData)?.amount)
            val defaultMethodToSelect =
                getPaymentMethodToSelectByDefaultUseCase(availableMethods, priceToPay)
            // Without a default method, the footer shows the card price info and nothing is selected.
            if (defaultMethodToSelect == null) {
                // Shows the card price info, but the selection stays null and the button state is
                // left as onInit set it.
                setButtonInfoState(PaymentMethod.Card)
            } else {
                onSelectPaymentMethod(defaultMethodToSelect)
            }
        }
    }

    fun savePaymentMethodSubmitState(
        paymentMethod: PaymentMethod,
        isReadyToSubmit: Boolean,
    ) {
        // A changed copy is stored back so the handle publishes a new map instead of mutating the
        // one it already holds.
        val paymentMethodsSubmitStateUpdated = requireNotNull(paymentMethodsSubmitState.value).toMutableMap()
        paymentMethodsSubmitStateUpdated[paymentMethod] = isReadyToSubmit
        handle[SAVED_STATE_PAYMENT_OPTIONS_SUBMIT_STATE] = paymentMethodsSubmitStateUpdated
    }

    fun setPayButtonState(isReadyToSubmit: Boolean) {
        handle[SAVED_STATE_PAY_FOOTER_INFO] = payFooterState.value.copy(
            button = if (isReadyToSubmit) PayFooterButtonState.Enable else PayFooterButtonState.Disable
        )
    }

    /**
     * Restores the button after an error from the selected method's readiness; with no selection
     * or no recorded readiness it leaves the footer, possibly still Loading, as it is.
     */
    fun onError() {
        val selectedPaymentMethod = selectedPaymentMethodState.value ?: return
        val state = paymentMethodsSubmitState.value?.get(selectedPaymentMethod) ?: return
        setPayButtonState(state)
    }

    /**
     * Keys shared by the getters above and every write to the handle; changing one splits the
     * saved value from its reader.
     */
    companion object {
        const val SAVED_STATE_TOOLBAR = "saved_state:toolbar"
        const val SAVED_STATE_PRICE_SUMMARY = "saved_state:price_summary"
        const val SAVED_STATE_PAYMENT_METHODS = "saved_state:payment_methods"
        const val SAVED_STATE_PAYMENT_OPTIONS_SUBMIT_STATE = "saved_state:payment_options_submit"
        const val SAVED_STATE_SELECTED_PAYMENT_OPTION = "saved_state:selected_payment_option"
        const val SAVED_STATE_PAY_FOOTER_INFO = "saved_state:pay_footer_info"
    }

    /**
     * Only the SavedStateHandle is supplied at creation; the use cases and tracker are injected.
     */
    @AssistedFactory
    interface AssFactory {
        fun create(@Assisted owner: SavedStateHandle): SelectPaymentMethodViewModel
    }
}
