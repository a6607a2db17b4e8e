/*
 * A view model for a payment-method selection screen that keeps its screen state in a
 * SavedStateHandle under the companion keys and exposes each key as LiveData, while one-off
 * navigation, pay and destination events go through separate event holders. onInit must run first:
 * it fills the toolbar from the "arg:customization" entry, fills the price summary, emits the list
 * of methods to show and picks a default method. The pay button state comes from the selected
 * method and a map recording, for each method, whether it is ready to submit. A pay click emits a
 * PayEvent, and onPaymentStateUpdate turns the outcome into a PaymentDestination.
 */
package fr.ixvator.features.selectpaymentmethod.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import fr.ixvator.common.android.extensions.livedata.MultiLiveEvent
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethod.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.model.toEventPaymentMethod
import fr.ixvator.features.selectpaymentmethod.usecases.GetAvailablePaymentMethodsUseCase
import fr.ixvator.features.selectpaymentmethod.usecases.GetPaymentMethodToSelectByDefaultUseCase
import fr.ixvator.libraries.paymentcore.model.PaymentDestination
import fr.ixvator.libraries.paymentcore.model.PaymentOrder
import fr.ixvator.libraries.paymentcore.model.PaymentState
import fr.ixvator.libraries.paymentcore.model.args.PaymentCustomization
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * The order is given at construction and is never written to the handle, so after recreation it is
 * whatever the Factory was handed.
 */
@Suppress(
    "TooManyFunctions"
)
class SelectPaymentMethodViewModel(
    private val handle: SavedStateHandle,
    private val getAvailablePaymentMethodsUseCase: GetAvailablePaymentMethodsUseCase,
    private val getPaymentMethodToSelectByDefaultUseCase: GetPaymentMethodToSelectByDefaultUseCase,
    private val order: PaymentOrder
) : ViewModel() {

    // Events send to the UI
    private val _navigationEvents: SingleLiveEvent<NavigationEvent> = SingleLiveEvent()
    private val _payEvents: MultiLiveEvent<PayEvent> = MultiLiveEvent()
    private val _paymentDestinationEvents: SingleLiveEvent<PaymentDestination> = SingleLiveEvent()

    /**
     * Each getter asks the handle for the LiveData of its key, so a write such as
     * handle[SAVED_STATE_TOOLBAR] = ... shows up on these properties.
     */
    internal val toolbarState: LiveData<ToolbarState> get() = handle.getLiveData(SAVED_STATE_TOOLBAR)

    internal val priceSummaryState: LiveData<PriceSummaryState> get() = handle.getLiveData(SAVED_STATE_PRICE_SUMMARY)

    internal val payButtonState: LiveData<PayButtonState> get() = handle.getLiveData(SAVED_STATE_PAY_BUTTON)

    internal val payButtonInfoState: LiveData<PayButtonInfoState> get() =
        handle.getLiveData(SAVED_STATE_PAY_BUTTON_INFO)

    internal val navigationEvents: LiveData<NavigationEvent> get() = _navigationEvents

    /**
     * The emptyMap default gives the map a non-null value before any submit state arrives, which
     * the requireNotNull calls on this map rely on.
     */
    internal val paymentMethodsSubmitState: LiveData<Map<PaymentMethod, Boolean>> get() =
        handle.getLiveData(SAVED_STATE_PAYMENT_OPTIONS_SUBMIT_STATE, emptyMap())

    internal val selectedPaymentMethodState: LiveData<PaymentMethod> get() =
        handle.getLiveData(SAVED_STATE_SELECTED_PAYMENT_OPTION)

    internal val payEvent: LiveData<PayEvent> get() = _payEvents

    internal val paymentDestinationEvents: LiveData<PaymentDestination> get() = _paymentDestinationEvents

    /**
     * This throws IllegalArgumentException when the handle holds no "arg:customization" entry, so
     * onInit fails without it.
     */
    private val customization: PaymentCustomization get() = requireNotNull(handle["arg:customization"])

    /**
     * The default selection runs last and goes through onSelectPaymentMethod, while the submit map
     * is still empty, so the pay button starts Disabled until a submit-state change marks that
     * method ready.
     */
    fun onInit() {
        initToolbar()
        initPriceSummary(order)
        val availablePaymentMethods = getAvailablePaymentMethodsUseCase(order)
        showPaymentMethods(order, availablePaymentMethods)
        selectDefaultPaymentMethod(availablePaymentMethods)
    }

    fun onLegalTextClick() {
        _navigationEvents.value = NavigationEvent.ShowBottomSheetLegalText
    }

    /**
     * The button goes to Loading before the event is emitted, and the call throws if no method has
     * been selected yet.
     */
    fun onPayButtonClick() {
        handle[SAVED_STATE_PAY_BUTTON] = PayButtonState.Loading
        _payEvents.value = PayEvent(
            requireNotNull(selectedPaymentMethodState.value),
            order.orderId,
            order.total,
        )
    }

    /**
     * For example, with the map {A=true}, selecting B gives false from getOrDefault and Disable,
     * while selecting A gives Enable; the info label is then set for the new method.
     */
    fun onSelectPaymentMethod(paymentMethod: PaymentMethod) {
        handle[SAVED_STATE_SELECTED_PAYMENT_OPTION] = paymentMethod
        val submissibleEntry = requireNotNull(paymentMethodsSubmitState.value)
        val isReadyToSubmit = submissibleEntry.getOrDefault(paymentMethod, false)
        setPayButtonState(isReadyToSubmit)
        setButtonInfoState(paymentMethod)
    }

    /**
     * Readiness is stored even for a method that is not selected, so a later selection picks it
     * up; the button only changes here when the update concerns the current selection, or is
     * forced to Disable when nothing is selected.
     */
    fun onPaymentMethodSubmitStateChange(paymentMethod: PaymentMethod, isReadyToSubmit: Boolean) {
        savePaymentMethodSubmitState(paymentMethod, isReadyToSubmit)
        val selectedPaymentMethod = selectedPaymentMethodState.value ?: run {
            handle[SAVED_STATE_PAY_BUTTON] = PayButtonState.Disable
            return
        }

        if (selectedPaymentMethod == paymentMethod) {
            setPayButtonState(isReadyToSubmit)
        }
    }

    /**
     * EWallet maps to its own label, both installment plans map to the installments label, and any
     * other method shows the order total.
     */
    internal fun setButtonInfoState(paymentMethod: PaymentMethod) {
        handle[SAVED_STATE_PAY_BUTTON_INFO] = when (paymentMethod) {
            is PaymentMethod.EWallet -> PayButtonInfoState.PayWithEWallet
            is PaymentMethod.Installments3x, is PaymentMethod.Installments4x -> PayButtonInfoState.PayWithInstallments
            else -> PayButtonInfoState.PayWithTotal(order.total)
        }.exhaustive
    }

    /**
     * The button is reset to Enable first, and only the Loading branch overrides that and returns
     * without emitting a destination.
     */
    @Suppress("UnusedPrivateMember")
    fun onPaymentStateUpdate(paymentState: PaymentState) {
        // Reset the pay button before handling the new state
        handle[SAVED_STATE_PAY_BUTTON] = PayButtonState.Enable

        // Accepted needs a selected method and passes on a copy of the order that carries the
        // transaction number from the accepted data; Refused maps to ShowRefusedError(false).
        val destination = when (paymentState) {
            is PaymentState.Accepted -> PaymentDestination.Confirmation(
                paymentMethod = requireNotNull(selectedPaymentMethodState.value).toEventPaymentMethod(),
                order = order.copy(numTransaction = paymentState.data.numTransaction)
            )

            is PaymentState.NeedsThreeDs -> PaymentDestination.ThreeDs(paymentState.threeDs)
            is PaymentState.NeedsThreeDsTwo -> PaymentDestination.ThreeDsTwo(paymentState.threeDsTwo)
            is PaymentState.Loading -> {
                // The early return leaves the button in Loading and skips the destination event.
                handle[SAVED_STATE_PAY_BUTTON] = PayButtonState.Loading
                return
            }
            is PaymentState.Refused -> PaymentDestination.ShowRefusedError(false)

            // Display error screen for other states like PaymentState.Default
            else -> PaymentDestination.FullScreenError
        }.exhaustive

        _paymentDestinationEvents.value = destination
    }

    /**
     * This method allows the button to get the state of a payment method
     */
    fun onScreenRestart() {
        val submissibleEntry = requireNotNull(paymentMethodsSubmitState.value)
        // With no selection the method returns and leaves the stored button state untouched.
        val selectedPaymentMethod = handle.get<PaymentMethod>(SAVED_STATE_SELECTED_PAYMENT_OPTION) ?: return
        val isReadyToSubmit = submissibleEntry.getOrDefault(selectedPaymentMethod, false)
        setPayButtonState(isReadyToSubmit)
    }

    // region private methods
    private fun initToolbar() {
        // The toolbar text is passed on as it is and may be null.
        handle[SAVED_STATE_TOOLBAR] = if (customization.displayToolbar) {
            ToolbarState.Show(customization.toolBarText)
        } else {
            ToolbarState.Hide
        }
    }

    private fun initPriceSummary(order: PaymentOrder) {
        // This uses the order's items and total as they are, without working anything out from
        // them.
        handle[SAVED_STATE_PRICE_SUMMARY] =
            PriceSummaryState(items = order.items, total = order.total)
    }

    private fun showPaymentMethods(order: PaymentOrder, availablePaymentMethods: List<PaymentMethod>) {
        _navigationEvents.value = NavigationEvent.ShowPaymentMethods(order, availablePaymentMethods)
    }

    private fun selectDefaultPaymentMethod(methods: List<PaymentMethod>) {
        // When the use case returns null, nothing is selected and neither the button state nor the
        // info label is set.
        getPaymentMethodToSelectByDefaultUseCase(methods)?.let { onSelectPaymentMethod(it) }
    }

    private fun savePaymentMethodSubmitState(paymentMethod: PaymentMethod, isReadyToSubmit: Boolean) {
        // A mutable copy is changed and written back under the key, and that write is what updates
        // paymentMethodsSubmitState for observers.
        val submissibleEntry = requireNotNull(paymentMethodsSubmitState.value).toMutableMap()
        submissibleEntry[paymentMethod] = isReadyToSubmit
        handle[SAVED_STATE_PAYMENT_OPTIONS_SUBMIT_STATE] = submissibleEntry
    }

    private fun setPayButtonState(isReadyToSubmit: Boolean) {
        handle[SAVED_STATE_PAY_BUTTON] = if (isReadyToSubmit) {
            PayButtonState.Enable
        } else {
            PayButtonState.Disable
        }
    }

    /**
     * This shows the error, then restores the button from the stored readiness of the selected
     * method; with no map entry for it the button keeps its current state, such as Loading. It
     * throws if nothing is selected.
     */
    fun onError(@StringRes messageRes: Int) {
        _navigationEvents.value = NavigationEvent.ShowError(messageRes)
        val selectedPaymentMethod = requireNotNull(selectedPaymentMethodState.value)
        paymentMethodsSubmitState.value?.get(selectedPaymentMethod)?.let { isReadyToSubmit ->
            handle[SAVED_STATE_PAY_BUTTON] = if (isReadyToSubmit) {
                PayButtonState.Enable
            } else {
                PayButtonState.Disable
            }
        }
    }
    // endregion

    sealed class PayButtonState : Parcelable {
        @Parcelize
        object Loading : PayButtonState()

        @Parcelize
        object Enable : PayButtonState()

        @Parcelize
        object Disable : PayButtonState()
    }

    /**
     * All of these state types are Parcelable so that they can be stored in the SavedStateHandle.
     */
    sealed class PayButtonInfoState : Parcelable {
        @Parcelize
        object PayWithEWallet : PayButtonInfoState()

        @Parcelize
        object PayWithInstallments : PayButtonInfoState()

        @Parcelize
        data class PayWithTotal(val total: Price) : PayButtonInfoState()
    }

    /**
     * The PayEvent copies the order id and total at click time, next to the method that was
     * selected then.
     */
    @Parcelize
    data class PayEvent(
        val selectedPaymentMethod: PaymentMethod,
        val orderId: String,
        val amount: Price
    ) : Parcelable

    sealed class ToolbarState : Parcelable {
        @Parcelize
        data class Show(val toolbarTitle: String?) : ToolbarState()

        @Parcelize
        object Hide : ToolbarState()
    }

    @Parcelize
    data class PriceSummaryState(
        val items: List<PaymentOrder.Item>,
        val total: Price
    ) : Parcelable

    /**
     * Navigation events are not Parcelable and only pass through the event holder; they are never
     * written to the handle.
     */
    interface NavigationEvent {
        data class ShowPaymentMethods(val order: PaymentOrder, val methods: List<PaymentMethod>) : NavigationEvent

        object ShowBottomSheetLegalText : NavigationEvent

        /**
         * Navigate to the generic error screen with the passed [messageRes] (usually to a string used for the title)
         */
        data class ShowError(@StringRes val messageRes: Int) : NavigationEvent
    }

    /**
     * The factory is built by injection, while the order has to be assigned separately on the
     * created factory.
     */
    class Factory @Inject constructor(
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle?,
        private val getAvailablePaymentMethodsUseCase: GetAvailablePaymentMethodsUseCase,
        private val getPaymentMethodToSelectByDefaultUseCase: GetPaymentMethodToSelectByDefaultUseCase,
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

        /**
         * This must be set before the first create call, or reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var order: PaymentOrder

        /**
         * This always builds this view model, whatever modelClass asks for, and casts it to T
         * without a check.
         */
        override fun <T : ViewModel?> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
            return SelectPaymentMethodViewModel(
                handle,
                getAvailablePaymentMethodsUseCase,
                getPaymentMethodToSelectByDefaultUseCase,
                order,
            ) as T
        }
    }

    /**
     * These are the handle keys that back the LiveData properties above, and each stored value
     * must be Parcelable.
     */
    companion object {
        const val SAVED_STATE_TOOLBAR = "saved_state:toolbar"
        const val SAVED_STATE_PRICE_SUMMARY = "saved_state:price_summary"
        const val SAVED_STATE_PAY_BUTTON = "saved_state:pay_button"
        const val SAVED_STATE_PAY_BUTTON_INFO = "saved_state:pay_button_info"
        const val SAVED_STATE_PAYMENT_OPTIONS_SUBMIT_STATE = "saved_state:payment_options_submit"
        const val SAVED_STATE_SELECTED_PAYMENT_OPTION = "saved_state:selected_payment_option"
    }
}
