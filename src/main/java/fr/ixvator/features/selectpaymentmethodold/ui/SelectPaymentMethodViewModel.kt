package fr.ixvator.features.selectpaymentmethodold.ui

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import fr.ixvator.common.android.extensions.livedata.MultiLiveEvent
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.features.selectpaymentmethodold.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethodold.model.toEventPaymentMethod
import fr.ixvator.features.selectpaymentmethodold.ui.model.event.NavigationEvent
import fr.ixvator.features.selectpaymentmethodold.ui.model.event.PayEvent
import fr.ixvator.features.selectpaymentmethodold.ui.model.state.PayFooterButtonState
import fr.ixvator.features.selectpaymentmethodold.ui.model.state.PayFooterInfoState
import fr.ixvator.features.selectpaymentmethodold.ui.model.state.PayFooterState
import fr.ixvator.features.selectpaymentmethodold.ui.model.state.PriceSummaryState
import fr.ixvator.features.selectpaymentmethodold.ui.model.state.ToolbarState
import fr.ixvator.features.selectpaymentmethodold.usecases.GetAvailablePaymentMethodsUseCase
import fr.ixvator.features.selectpaymentmethodold.usecases.GetPaymentMethodToSelectByDefaultUseCase
import fr.ixvator.libraries.paymentcore.model.PaymentDestination
import fr.ixvator.libraries.paymentcore.model.PaymentOrder
import fr.ixvator.libraries.paymentcore.model.PaymentState
import fr.ixvator.libraries.paymentcore.model.args.PaymentCustomization
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class SelectPaymentMethodViewModel(
    private val handle: SavedStateHandle,
    private val getAvailablePaymentMethodsUseCase: GetAvailablePaymentMethodsUseCase,
    private val getPaymentMethodToSelectByDefaultUseCase: GetPaymentMethodToSelectByDefaultUseCase,
    private val order: PaymentOrder
) : ViewModel() {

    /** Current payment customization. */
    private val customization: PaymentCustomization
        get() = requireNotNull(
            handle.get<PaymentCustomization>("arg:customization")
        )

    /** Current state of the toolbar. */
    internal val toolbarState: LiveData<ToolbarState>
        get() = handle.getLiveData(SAVED_STATE_TOOLBAR)

    /** Current state of the price summary. */
    internal val priceSummaryState: LiveData<PriceSummaryState>
        get() = handle.getLiveData(SAVED_STATE_PRICE_SUMMARY)

    /** Navigation events of the screen. */
    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()
    /**
     * Single-delivery event, so a navigation already handled is not replayed to a new observer
     * after a configuration change.
     */
    internal val navigationEvents: LiveData<NavigationEvent>
        get() = _navigationEvents

    /** Current state of the payment options submit. */
    internal val paymentMethodsSubmitState: LiveData<Map<PaymentMethod, Boolean>>
        get() = handle.getLiveData(SAVED_STATE_PAYMENT_OPTIONS_SUBMIT_STATE, emptyMap())

    /** Current state of the selected payment option. */
    internal val selectedPaymentMethodState: LiveData<PaymentMethod>
        get() = handle.getLiveData(SAVED_STATE_SELECTED_PAYMENT_OPTION)

    /** Requests a payment submit for the selected payment method. */
    private val _payEvents = MultiLiveEvent<PayEvent>()
    /**
     * Backed by a multi-delivery event type, unlike the single-delivery navigation and destination
     * events.
     */
    internal val payEvent: LiveData<PayEvent>
        get() = _payEvents

    /** Destination to navigate to after a payment state update. */
    private val _paymentDestinationEvents = SingleLiveEvent<PaymentDestination>()
    internal val paymentDestinationEvents: LiveData<PaymentDestination>
        get() = _paymentDestinationEvents

    /** Current state of the pay footer. */
    internal val payFooterState: StateFlow<PayFooterState> = handle.getStateFlow(
        key = SAVED_STATE_PAY_FOOTER_INFO,
        initialValue = PayFooterState(
            infoState = PayFooterInfoState.PayWithTotal(amount = order.total),
        )
    )

    /**
     * Once the view is ui-ready or restarted, initially show available methods.
     */
    fun onInit() {
        // Runs on every init or restart and rewrites the toolbar, summary and method list from the
        // order, while the selection and readiness already in saved state are kept.
        initToolbar()
        initPriceSummary(order)
        val availablePaymentOptions = getAvailablePaymentMethodsUseCase(order)
        showPaymentMethods(
            order = order,
            availableMethods = availablePaymentOptions
        )
        // Runs after the methods are shown, so the default is picked among the same list the
        // screen displays.
        selectDefaultPaymentMethod(availablePaymentOptions)
    }

    /**
     * Once the pay button is clicked, inform that a payment submit is wanted.
     */
    fun onPayButtonClick() {
        handle[SAVED_STATE_PAY_FOOTER_INFO] =
            payFooterState.value.copy(buttonState = PayFooterButtonState.Loading)
        // Marks the button Loading in saved state before the event goes out, so a restored screen
        // still shows the submit in progress. Throws if no method is selected, which can happen
        // while the default selection coroutine has not yet applied a choice.
        _payEvents.value = PayEvent(
            paymentMethod = requireNotNull(selectedPaymentMethodState.value),
            orderId = order.orderId,
            orderTotal = order.total
        )
    }

    /**
     * Once a new payment option is selected, memorize it and display its expected state.
     */
    fun onSelectPaymentMethod(paymentMethod: PaymentMethod) {
        handle[SAVED_STATE_SELECTED_PAYMENT_OPTION] = paymentMethod
        // The submit map defaults to an empty map in saved state, so this read is not expected to
        // be null; a method missing from it counts as not ready.
        val paymentOptionsState = requireNotNull(paymentMethodsSubmitState.value)
        val isSelectedPaymentOptionReadyToSubmit =
            paymentOptionsState.getOrDefault(paymentMethod, false)
        setPayButtonState(isSelectedPaymentOptionReadyToSubmit)
        setButtonInfoState(paymentMethod)
    }

    /**
     * Once a payment option submit state has changed, memorize the new state and update
     * the button if it is impacted by this state update.
     */
    fun onPaymentMethodSubmitStateChange(paymentMethod: PaymentMethod, isReadyToSubmit: Boolean) {
        // Saved first so that a later selection of this method reads the new readiness.
        savePaymentMethodSubmitState(paymentMethod = paymentMethod, isReadyToSubmit = isReadyToSubmit)
        val currentPaymentMethod = selectedPaymentMethodState.value
        // With no selection there is no method whose readiness could enable paying, so the button
        // is disabled whatever method reported.
        if (currentPaymentMethod == null) {
            handle[SAVED_STATE_PAY_FOOTER_INFO] =
                payFooterState.value.copy(buttonState = PayFooterButtonState.Disable)
        } else {
            // A readiness change for another method is only stored; it must not drive the button
            // of the method the user is looking at.
            if (currentPaymentMethod == paymentMethod) {
                setPayButtonState(isReadyToSubmit)
            }
        }
    }

    /**
     * Once a payment state is updated, update the pay button and emit the destination
     * matching this [PaymentState].
     */
    fun onPaymentStateUpdate(paymentState: PaymentState) {
        // Reset the pay button before handling the new state.
        handle[SAVED_STATE_PAY_FOOTER_INFO] =
            payFooterState.value.copy(buttonState = PayFooterButtonState.Enable)
        // Loading re-applies Loading over the Enable set just above; every other state leaves the
        // button enabled while its destination event is emitted.
        when (paymentState) {
            is PaymentState.Loading -> {
                handle[SAVED_STATE_PAY_FOOTER_INFO] =
                    payFooterState.value.copy(buttonState = PayFooterButtonState.Loading)
            }

            is PaymentState.Accepted -> {
                // Throws if no method is selected, because the confirmation destination carries
                // the selected method.
                _paymentDestinationEvents.value = PaymentDestination.Confirmation(
                    paymentMethod = requireNotNull(selectedPaymentMethodState.value).toEventPaymentMethod(),
                    orderId = order.orderId
                )
            }

            is PaymentState.Refused -> {
                _paymentDestinationEvents.value = PaymentDestination.ShowRefusedError(
                    paymentState.orderId,
                    false,
                    paymentState.errorType,
                )
            }

            is PaymentState.NeedsThreeDs -> {
                _paymentDestinationEvents.value =
                    PaymentDestination.ThreeDs(paymentState.threeDs)
            }
            is PaymentState.NeedsThreeDsTwo -> {
                _paymentDestinationEvents.value =
                    PaymentDestination.ThreeDsTwo(paymentState.threeDsTwo)
            }
            else -> {
                _paymentDestinationEvents.value = PaymentDestination.FullScreenError
            }
        }
    }

    /**
     * Once the screen restarts, update the pay button to the expected state
     * for the selected payment option.
     */
    fun onScreenRestart() {
        val paymentOptionsState = requireNotNull(paymentMethodsSubmitState.value)
        // Nothing was selected before the restart, so the button keeps its saved state.
        val selectedPaymentOption = handle.get<PaymentMethod>(SAVED_STATE_SELECTED_PAYMENT_OPTION)
            ?: return
        val isSelectedPaymentOptionReadyToSubmit =
            paymentOptionsState.getOrDefault(selectedPaymentOption, false)
        setPayButtonState(isSelectedPaymentOptionReadyToSubmit)
    }

    /**
     * Initialize the toolbar according to customization given to the payment.
     */
    private fun initToolbar() {
        handle[SAVED_STATE_TOOLBAR] = if (customization.displayToolbar) {
            ToolbarState.Show(toolbarText = customization.toolBarText)
        } else {
            ToolbarState.Hide
        }
    }

    /**
     * Initialize the price summary component with order total and items.
     */
    fun initPriceSummary(order: PaymentOrder) {
        handle[SAVED_STATE_PRICE_SUMMARY] = PriceSummaryState(
            items = order.items,
            total = order.total
        )
    }

    /**
     * Show available payment methods.
     */
    fun showPaymentMethods(order: PaymentOrder, availableMethods: List<PaymentMethod>) {
        _navigationEvents.value = NavigationEvent.ShowPaymentMethods(
            order = order,
            availableMethods = availableMethods
        )
    }

    /**
     * Once a payment options are available, fetch an available payment method would like to
     * be selected by default when the user lands on the screen and apply it.
     */
    private fun selectDefaultPaymentMethod(availableMethods: List<PaymentMethod>) {
        // The default is resolved asynchronously, so the selection lands after onInit returns; it
        // is only applied when no method is already selected.
        viewModelScope.launch {
            val defaultPaymentMethod =
                getPaymentMethodToSelectByDefaultUseCase(availableMethods, order.total)
            // A null result leaves the screen with no selection and the button in its initial
            // state.
            if (handle.get<PaymentMethod>(SAVED_STATE_SELECTED_PAYMENT_OPTION) == null) {
                defaultPaymentMethod?.let { onSelectPaymentMethod(paymentMethod = it) }
            }
        }
    }

    /**
     * Save the state (ready or not to submit) of a payment option.
     */
    fun savePaymentMethodSubmitState(paymentMethod: PaymentMethod, isReadyToSubmit: Boolean) {
        // Copies into a new map and writes it back, so the saved state handle stores a fresh value
        // and its LiveData observers are notified. Example: {A=false} with (B, true) becomes
        // {A=false, B=true}.
        handle[SAVED_STATE_PAYMENT_OPTIONS_SUBMIT_STATE] =
            requireNotNull(paymentMethodsSubmitState.value)
                .toMutableMap()
                .apply { set(paymentMethod, isReadyToSubmit) }
    }

    /**
     * Define in which state should be the pay button.
     */
    private fun setPayButtonState(isReadyToSubmit: Boolean) {
        handle[SAVED_STATE_PAY_FOOTER_INFO] = payFooterState.value.copy(
            buttonState = if (isReadyToSubmit) {
                PayFooterButtonState.Enable
            } else {
                PayFooterButtonState.Disable
            }
        )
    }

    /**
     * When an error happens when a user wants to pay,
     * show button as before payment.
     */
    fun onError() {
        // Throws if an error arrives while no method is selected.
        val currentPaymentMethod = requireNotNull(selectedPaymentMethodState.value)
        val paymentOptionsState = paymentMethodsSubmitState.value
        // A method that never reported its readiness leaves the button unchanged rather than
        // forcing it to Disable.
        when (val state = paymentOptionsState?.get(currentPaymentMethod)) {
            null -> Unit
            else -> setPayButtonState(state)
        }
    }

    /**
     * Define which state should be the button info.
     */
    internal fun setButtonInfoState(paymentMethod: PaymentMethod) {
        // Only the info part of the footer changes; the button state is kept from the current
        // value. Both installment variants share the same info state, and methods not listed fall
        // back to paying the plain total.
        handle[SAVED_STATE_PAY_FOOTER_INFO] = payFooterState.value.copy(
            infoState = when (paymentMethod) {
                is PaymentMethod.EWallet ->
                    PayFooterInfoState.PayWithEWallet(amount = order.total)
                is PaymentMethod.Installments3x ->
                    PayFooterInfoState.PayWithInstallments(order.total)
                is PaymentMethod.Installments4x ->
                    PayFooterInfoState.PayWithInstallments(order.total)
                else ->
                    PayFooterInfoState.PayWithTotal(amount = order.total)
            }
        )
    }

    /**
     * Keys of the saved state handle; changing one drops values saved under the old key on
     * restore.
     */
    companion object {
        const val SAVED_STATE_TOOLBAR = "saved_state:toolbar"
        const val SAVED_STATE_PRICE_SUMMARY = "saved_state:price_summary"
        const val SAVED_STATE_PAYMENT_OPTIONS_SUBMIT_STATE =
            "saved_state:payment_options_submit"
        const val SAVED_STATE_SELECTED_PAYMENT_OPTION = "saved_state:selected_payment_option"
        const val SAVED_STATE_PAY_FOOTER_INFO = "saved_state:pay_footer_info"
    }

    /**
     * [ViewModelProvider.Factory] of the [SelectPaymentMethodViewModel]. Must be initialized
     * with the payment order.
     *
     * @param owner The [SavedStateRegistryOwner].
     * @param bundle The initial arguments to be passed at first start of this ViewModel.
     * @param getAvailablePaymentMethodsUseCase [GetAvailablePaymentMethodsUseCase].
     * @param getPaymentMethodToSelectByDefaultUseCase [GetPaymentMethodToSelectByDefaultUseCase].
     */
    class Factory @Inject constructor(
        owner: SavedStateRegistryOwner,
        bundle: Bundle?,
        private val getAvailablePaymentMethodsUseCase: GetAvailablePaymentMethodsUseCase,
        private val getPaymentMethodToSelectByDefaultUseCase: GetPaymentMethodToSelectByDefaultUseCase
    ) : AbstractSavedStateViewModelFactory(owner, bundle) {

        /** The order to build the payment. */
        lateinit var order: PaymentOrder

        /**
         * order is lateinit and must be assigned before the ViewModel is first requested, or this
         * read throws.
         */
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T = SelectPaymentMethodViewModel(
            handle = handle,
            getAvailablePaymentMethodsUseCase = getAvailablePaymentMethodsUseCase,
            getPaymentMethodToSelectByDefaultUseCase = getPaymentMethodToSelectByDefaultUseCase,
            order = order
        ) as T
    }
}
