/*
 * Drives a card payment form in a split payment flow. On creation it loads the last stored card
 * and picks either a saved-card state or an empty card form, then keeps collecting debounced card
 * numbers to refresh the brand list. UI state and the save-card flag are exposed as StateFlows.
 * Checkout navigation and payment outcomes go through channels that are read as one-shot flows.
 * Submission goes ahead only when every card field validates.
 */
package app.payment.cardform

import fr.ixvator.common.android.extensions.requireParcelable
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui4.CommonUtils
import app.labels.FormPayAndSaveCardFromPopin
import payment2.CardPaymentService
import payment2.ThreeDsCardPayment
import app.remote2.CompositeGateway
import app.savedpayment.LastStoredCardFetcher
import app.splitpayment.findEWalletDeduction
import app.splitpayment.inputStateOf
import app.payment6.CardField
import cardmethod.CardFormState
import cardmethod.CardMethodState
import cardmethod.NoopCardFieldState
import cardmethod.SavedCardState
import cardmethod.UiState
import fr.ixvator.features.selectpaymentmethod.split.validator.CardFormInputValidator
import fr.ixvator.features.selectpaymentmethod.split.validator.CardFormValidator
import fr.ixvator.libraries.paymentcore.model.PaymentState
import fr.ixvator.libraries.paymentcore.model.SavedCard
import fr.ixvator.libraries.paymentcore.model.SplitPaymentTransactionData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.events4.GoToThreeDs2Checkout
import tracking3.PaymentTracker

internal class SplitPaymentViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val validator: CardFormInputValidator,
    private val savedCardRepository: LastStoredCardFetcher,
    private val dispatcherProvider: CardPaymentService,
    private val eventTracker: ThreeDsCardPayment,
    private val eventLogger: PaymentTracker,
    private val cardBrandRepository: CompositeGateway,
) : ViewModel() {

    /**
     * Holds NoopCardFieldState until the stored-card lookup in init finishes, so currentState() is
     * neither a form nor a saved card before then.
     */
    private val _uiState = MutableStateFlow(UiState(cardMethodState = NoopCardFieldState))
    val uiStateFlow: StateFlow<UiState> = _uiState.asStateFlow()

    private val _saveCardState = MutableStateFlow(false)
    val saveCardState: StateFlow<Boolean> = _saveCardState.asStateFlow()

    /**
     * A Channel built with no arguments is a rendezvous channel, so send suspends until a
     * collector receives. receiveAsFlow hands each event to only one collector.
     */
    private val _navigateToCheckout = Channel<GoToThreeDs2Checkout>()
    val navigateToCheckout: Flow<GoToThreeDs2Checkout> = _navigateToCheckout.receiveAsFlow()
    private val _splitPaymentState = Channel<PaymentState>()
    val splitPaymentState: Flow<PaymentState> = _splitPaymentState.receiveAsFlow()

    /**
     * Has no replay or buffer, so numbers emitted while nothing is subscribed are dropped.
     */
    private val cardNumberState = MutableSharedFlow<String>()
    private val debouncedCardNumber: Flow<String> = CommonUtils.debounce(cardNumberState, 500L)

    private val selectedCard: MutableStateFlow<SavedCard?> = MutableStateFlow(value = null)

    /**
     * Read from the saved state again on every access. The cast throws ClassCastException if the
     * stored Parcelable is another type.
     */
    private val transactionData: SplitPaymentTransactionData
        get() = savedStateHandle.requireParcelable<Parcelable>("arg:transaction-data-info") as SplitPaymentTransactionData

    init {
        viewModelScope.launch {
            val storedCard = savedCardRepository.fetchLastStoredCard()
            val cardState = when (storedCard) {
                is SavedCard.LastSavedCard -> {
                    selectedCard.value = storedCard
                    // The save-card box starts checked only when the stored card is not hidden.
                    _saveCardState.value = !storedCard.isHidden
                    SavedCardState(card = storedCard)
                }
                is SavedCard.NoSavedCard -> CardFormState()
            }
            _uiState.update { UiState(cardMethodState = cardState) }

            // collect does not return while viewModelScope is active, so this coroutine lives as
            // long as the ViewModel. It comes after the state update so that the card form exists
            // before brand updates arrive.
            debouncedCardNumber.collect { cardNumber -> updateCardBrands(cardNumber) }
        }
    }

    private fun currentState(): CardMethodState = _uiState.value.cardMethodState

    fun onCardNumberChanged(cardNumber: String) {
        viewModelScope.launch {
            cardNumberState.emit(cardNumber)
        }
    }

    /**
     * Each debounced number launches its own lookup. If the state is a SavedCardState, require
     * throws IllegalArgumentException and that coroutine fails.
     */
    private fun updateCardBrands(cardNumber: String) {
        viewModelScope.launch {
            val brands = cardBrandRepository.fetchCardBrands(cardNumber)
            val formState = currentState()
            require(formState is CardFormState) {
                "Required value was ${formState::class.simpleName} instead of ${CardFormState::class.simpleName}"
            }
            // Keeps the current brand while the new list still offers it, else takes the first one
            val newSelectedBrand = if (formState.selectedBrand in brands) {
                formState.selectedBrand
            } else {
                // Example: with brand X selected and a new list [Y, Z], Y is chosen. An empty list
                // gives null.
                brands.getOrNull(0)
            }
            // The lambda ignores the current value and rebuilds from formState, which was read
            // before this update. Any field edits made in between are overwritten.
            _uiState.update {
                UiState(
                    formState.copy(
                        cardBrandList = brands,
                        selectedBrand = newSelectedBrand,
                    ),
                )
            }
        }
    }

    fun onPaymentRefused() {
        viewModelScope.launch {
            _splitPaymentState.send(PaymentState.Refused(transactionData.order.orderId))
        }
    }

    fun onPaymentAccepted() {
        viewModelScope.launch {
            _splitPaymentState.send(PaymentState.Accepted(transactionData.order.orderId))
        }
    }

    internal suspend fun handlePaymentState(state: PaymentState) {
        // A three-DS-two checkout request becomes a navigation event carrying the order's
        // paymentId. Every other state is passed through unchanged to splitPaymentState.
        if (state is PaymentState.NeedsThreeDsTwoCheckout) {
            _navigateToCheckout.send(
                GoToThreeDs2Checkout(state.checkoutData, transactionData.order.paymentId),
            )
        } else {
            _splitPaymentState.send(state)
        }
    }

    /**
     * A pure function: it returns a copy with one field replaced and does not write _uiState
     * itself.
     */
    internal fun updateFieldState(
        state: CardFormState,
        field: CardField,
        inputState: CardFormValidator.InputState,
    ): CardFormState = when (field) {
        CardField.CardNumber -> state.copy(cardNumber = inputState)
        CardField.CardholderName -> state.copy(cardholderName = inputState)
        CardField.ExpirationDate -> state.copy(expirationDate = inputState)
        CardField.Cvv -> state.copy(cvv = inputState)
    }

    /**
     * Re-validates the raw input of every CardField instead of trusting the stored input states.
     * all stops at the first field that is not Valid.
     */
    private fun formIsValid(cardFormState: CardFormState): Boolean =
        CardField.entries.all { field ->
            val input = inputStateOf(cardFormState, field).input
            validator.validate(field, input) is CardFormValidator.InputState.Valid
        }

    internal fun submitPayment(selected: Boolean) {
        // Does nothing unless a card form is shown, for example when a saved card is selected.
        val cardFormState = currentState() as? CardFormState ?: return
        val deduction = transactionData.findEWalletDeduction()

        // The tracking event fires before validation, so it is sent even when the form is invalid.
        if (selected) {
            eventLogger.track(
                FormPayAndSaveCardFromPopin(
                    orderId = transactionData.order.orderId,
                    isWalletDeductionDisplayed = deduction != null,
                ),
            )
        }

        val newPrice = transactionData.order.price - deduction?.amount
        val order = transactionData.order

        // An invalid form is dropped here without sending any state or event.
        if (formIsValid(cardFormState)) {
            // Uses the form state and order captured when the call began, not any later UI
            // changes.
            viewModelScope.launch {
                submitSplitPayment(
                    order = order,
                    deduction = deduction,
                    cardFormState = cardFormState,
                    price = newPrice,
                    savedCardChecked = selected,
                )
            }
        }
    }

}
