/*
 * Runs a card payment screen: at start it loads the last saved card and shows either that card or
 * an empty card form, keeping the card method and pay button state together in one UiState flow.
 * Form callbacks read the current card method state, build an updated copy and write it back, and
 * return early while a saved card is shown. Paying first sends a tracking action, then either pays
 * at once or sends a one-off UI event asking whether to save the card, and the answer comes back
 * through onAskSaveCardBottomSheetResult. Payment results go out on their own event flow, after
 * which the pay button is enabled again.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.composable.event.UiEvent
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.model.CardFormField
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.state.CardMethodState
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.state.PayButtonState
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.state.UiState
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.state.get
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.state.toCard
import fr.ixvator.features.selectpaymentmethodold.validator.CardFormValidator
import fr.ixvator.libraries.paymentcore.model.PaymentOrder
import fr.ixvator.libraries.paymentcore.model.PaymentState
import fr.ixvator.libraries.paymentcore.model.SavedCard
import fr.ixvator.libraries.paymentcore.tracking.CtaPayAction
import fr.ixvator.libraries.paymentcore.tracking.PaymentTrackerNew
import fr.ixvator.usecases.paymentusecase.PayWithCardUseCase
import fr.ixvator.usecases.paymentusecase.PaymentUseCase
import fr.ixvator.usecases.savedpaymentcard.GetSavedCardUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public class CardViewModel(
    private val validator: CardFormValidator,
    private val getSavedCard: GetSavedCardUseCase,
    private val payWithCard: PayWithCardUseCase,
    private val paymentUseCase: PaymentUseCase,
    private val paymentTracker: PaymentTrackerNew,
) : ViewModel() {
    private val _uiState = MutableStateFlow(UiState())
    public val uiState: StateFlow<UiState> = _uiState.asStateFlow()
    /**
     * Set to match the Enable or Disable choice wherever that choice is made; the Loading state
     * and the re-enable after a payment leave it unchanged.
     */
    private val _isFormSubmittable = MutableStateFlow(false)
    public val isFormSubmittable: StateFlow<Boolean> = _isFormSubmittable.asStateFlow()

    /**
     * A default Channel is a rendezvous channel, so send suspends until a collector takes the
     * event, and receiveAsFlow hands each event to only one collector.
     */
    private val _uiEvents: Channel<UiEvent> = Channel()
    public val uiEvents: Flow<UiEvent> = _uiEvents.receiveAsFlow()

    private val _paymentStateEvents: Channel<PaymentState> = Channel()
    public val paymentStateEvents: Flow<PaymentState> = _paymentStateEvents.receiveAsFlow()

    /**
     * Holds the card loaded at start so onSwitchToSavedCardClick can return to it after the user
     * moved to the form; it stays null when there is no saved card.
     */
    private val savedCard: MutableStateFlow<SavedCard.LastSavedCard?> = MutableStateFlow(null)

    init {
        // Starts on the last saved card when there is one, otherwise on an empty card form
        viewModelScope.launch {
            val (cardMethodState, payButtonState) = when (val card = getSavedCard.getLastSavedCard()) {
                is SavedCard.LastSavedCard -> {
                    savedCard.value = card
                    // An expired saved card is still shown, but paying with it stays disabled.
                    val isFormSubmittable = !card.isExpired
                    _isFormSubmittable.value = isFormSubmittable
                    Pair(
                        CardMethodState.SavedCard(card),
                        if (isFormSubmittable) {
                            PayButtonState.Enable
                        } else {
                            PayButtonState.Disable
                        }
                    )
                }

                is SavedCard.NoSavedCard -> Pair(
                    CardMethodState.CardForm(),
                    PayButtonState.Disable
                )
            }
            // Both fields are written in one update so observers never see a card state paired
            // with the wrong button state.
            _uiState.update { it.copy(cardMethodState = cardMethodState, payButtonState = payButtonState) }
        }
    }

    public fun onFieldChange(field: CardFormField, text: String) {
        // Field edits only apply to the form; while a saved card is shown they are ignored.
        val cardForm = currentCardMethodState as? CardMethodState.CardForm ?: return
        // New text is stored as Idle rather than checked, so no error shows while typing; checking
        // waits for onFieldLostFocus.
        _uiState.update {
            it.copy(
                cardMethodState = cardForm.updateFieldInputState(
                    field = field,
                    state = CardFormValidator.InputState.Idle(text)
                )
            )
        }

        // Reads back the state written just above so the new text counts; validity comes from
        // running the validator on every field, not from the Idle states shown.
        val isFormValid = (currentCardMethodState as CardMethodState.CardForm).isFormValid()
        _uiState.update {
            it.copy(
                payButtonState = if (isFormValid) {
                    PayButtonState.Enable
                } else {
                    PayButtonState.Disable
                }
            )
        }
        _isFormSubmittable.value = isFormValid
    }

    public fun onFieldLostFocus(field: CardFormField) {
        val cardFormState = currentCardMethodState as? CardMethodState.CardForm ?: return
        // The stored text is checked and its result replaces the Idle state, which is when a field
        // error first appears.
        val fieldText = cardFormState[field].text
        _uiState.update {
            it.copy(
                cardMethodState = cardFormState.updateFieldInputState(
                    field = field,
                    state = validator.check(field, fieldText)
                )
            )
        }
    }

    /**
     * Flips the current value, so two calls restore the original choice.
     */
    public fun onSaveCardCheckedChange() {
        val cardFormState = currentCardMethodState as? CardMethodState.CardForm ?: return
        _uiState.update {
            it.copy(
                cardMethodState = cardFormState.copy(
                    isSaveCardChecked = !cardFormState.isSaveCardChecked
                )
            )
        }
    }

    public fun onPay(order: PaymentOrder) {
        // Loading is set before branching and is only replaced by Enable once a payment use case
        // returns; while the bottom sheet is open the button stays in Loading.
        _uiState.update { it.copy(payButtonState = PayButtonState.Loading) }
        when (val cardMethodState = currentCardMethodState) {
            is CardMethodState.CardForm -> {
                val isSaveCardChecked = cardMethodState.isSaveCardChecked
                paymentTracker.send(
                    if (isSaveCardChecked) {
                        CtaPayAction.FormPayAndSave(orderId = order.orderId, isHybrid = false)
                    } else {
                        CtaPayAction.FormPayWithoutSaving(orderId = order.orderId, isHybrid = false)
                    }
                )
                // Without the save option checked, payment waits for the bottom sheet answer
                // instead of starting here.
                if (!isSaveCardChecked) {
                    viewModelScope.launch {
                        _uiEvents.send(
                            UiEvent.ShowAskToSaveCardBottomSheet(
                                orderId = order.orderId,
                                amount = order.total,
                                card = cardMethodState.toCard(order.adyenType)
                            )
                        )
                    }
                } else {
                    payWithForm(
                        cardMethodState = cardMethodState,
                        order = order,
                        saveCard = true
                    )
                }
            }

            is CardMethodState.SavedCard -> {
                paymentTracker.send(
                    CtaPayAction.OneClickPay(orderId = order.orderId, isHybrid = false)
                )
                payWithSavedCard(orderId = order.orderId, amount = order.total)
            }
        }
    }

    public fun onAskSaveCardBottomSheetResult(
        order: PaymentOrder,
        saveCard: Boolean
    ) {
        // Second half of the form payment started in onPay; declining to save still pays, just
        // with saveCard false, and only accepting sends a tracking action.
        val cardMethodState = currentCardMethodState as? CardMethodState.CardForm ?: return
        if (saveCard) {
            paymentTracker.send(
                CtaPayAction.FormPayAndSaveCardFromPopin(
                    orderId = order.orderId,
                    isHybrid = false
                )
            )
        }

        payWithForm(
            cardMethodState = cardMethodState,
            order = order,
            saveCard = saveCard,
        )
    }

    public fun onSwitchToCardFormClick(orderId: String) {
        paymentTracker.send(CtaPayAction.OneClickWithOtherCard(orderId = orderId))
        _uiState.update {
            it.copy(
                cardMethodState = CardMethodState.CardForm(isFromSavedCard = true),
                payButtonState = PayButtonState.Disable
            )
        }
        _isFormSubmittable.value = false
    }

    public fun onSwitchToSavedCardClick() {
        // Does nothing when no saved card was loaded at start.
        val savedCard = savedCard.value ?: return
        val isFormSubmittable = !savedCard.isExpired
        _uiState.update {
            it.copy(
                cardMethodState = CardMethodState.SavedCard(savedCard),
                payButtonState = if (isFormSubmittable) {
                    PayButtonState.Enable
                } else {
                    PayButtonState.Disable
                }
            )
        }
        _isFormSubmittable.value = isFormSubmittable
    }

    private fun payWithForm(
        cardMethodState: CardMethodState.CardForm,
        order: PaymentOrder,
        saveCard: Boolean,
    ) {
        // Checks all fields again; if any is not Valid no payment is launched.
        if (!cardMethodState.isFormValid()) return

        viewModelScope.launch {
            val result = payWithCard(
                order.orderId,
                cardMethodState.toCard(order.adyenType),
                order.total,
                saveCard
            )
            // Because the channel is rendezvous, the button is enabled only after a collector has
            // received this result.
            _paymentStateEvents.send(result)
            _uiState.update { it.copy(payButtonState = PayButtonState.Enable) }
        }
    }

    private fun payWithSavedCard(orderId: String, amount: Price) {
        viewModelScope.launch {
            // Pays with the most recently saved card on the server side, using just the order id
            // and amount; no card details are sent from this screen.
            val result = paymentUseCase.payWithLatestSavedCreditCard(
                orderId,
                amount
            )
            _paymentStateEvents.send(result)
            _uiState.update { it.copy(payButtonState = PayButtonState.Enable) }
        }
    }

    /**
     * Read fresh on each access; callers that need one consistent value store it in a local first.
     */
    private val currentCardMethodState: CardMethodState
        get() = _uiState.value.cardMethodState

    /**
     * Returns a copy with only the given field's input state replaced; the other fields and the
     * save option stay as they are.
     */
    private fun CardMethodState.CardForm.updateFieldInputState(
        field: CardFormField,
        state: CardFormValidator.InputState
    ): CardMethodState.CardForm = when (field) {
        CardFormField.CardNumber -> copy(cardNumber = state)
        CardFormField.ExpirationDate -> copy(expirationDate = state)
        CardFormField.Cvv -> copy(cvv = state)
        CardFormField.CardholderName -> copy(cardholderName = state)
    }

    /**
     * Ignores the states shown on screen and checks every field's text again; all stops at the
     * first field that is not Valid, so one bad field makes the whole form invalid.
     */
    private fun CardMethodState.CardForm.isFormValid(): Boolean = CardFormField.entries.all { field ->
        validator.check(field, this[field].text) is CardFormValidator.InputState.Valid
    }

    /**
     * Builds a CardViewModel from the injected dependencies whatever modelClass is requested, and
     * casts the result to T.
     */
    public class Factory @Inject constructor(
        private val validator: CardFormValidator,
        private val getSavedCard: GetSavedCardUseCase,
        private val payWithCard: PayWithCardUseCase,
        private val paymentUseCase: PaymentUseCase,
        private val paymentTracker: PaymentTrackerNew,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CardViewModel(
            validator = validator,
            getSavedCard = getSavedCard,
            payWithCard = payWithCard,
            paymentUseCase = paymentUseCase,
            paymentTracker = paymentTracker
        ) as T
    }
}
