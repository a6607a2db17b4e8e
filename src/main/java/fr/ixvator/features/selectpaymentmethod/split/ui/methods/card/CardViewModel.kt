/*
 * Drives the card step of a split payment. On creation it loads the last saved card and shows
 * either that card or an empty card form. It then handles field edits, focus loss, the save-card
 * toggle and switching between views, each time replacing the UiState held in a StateFlow with a
 * copy. A pay request goes straight to the saved-card or new-card use case, except for a form with
 * saving unchecked: that form first sends a one-shot event asking whether to save the card, and
 * the answer comes back through onAskSaveCardBottomSheetResult. Each use case result is sent as a
 * one-shot PaymentState event, and then the pay button is set back to Enable.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethod.split.model.EWalletDeduction
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.composable.event.UiEvent
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.model.CardFormField
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.state.CardMethodState
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.state.PayButtonState
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.state.UiState
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.state.get
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.state.toCard
import fr.ixvator.features.selectpaymentmethod.split.utils.eWalletDeduction
import fr.ixvator.features.selectpaymentmethod.split.validator.CardFormValidator
import fr.ixvator.features.selectpaymentmethod.split.validator.CardFormValidator.InputState
import fr.ixvator.libraries.paymentcore.model.PaymentState
import fr.ixvator.libraries.paymentcore.model.SavedCard
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder
import fr.ixvator.libraries.paymentcore.model.SplitPaymentTransactionData
import fr.ixvator.libraries.paymentcore.tracking.CtaPayAction
import fr.ixvator.libraries.paymentcore.tracking.PaymentTrackerNew
import fr.ixvator.usecases.paymentusecase.PayWithSplitNewCardUseCase
import fr.ixvator.usecases.paymentusecase.PayWithSplitSavedCardUseCase
import fr.ixvator.usecases.savedpaymentcard.GetSavedCardUseCase
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * transactionData is given per screen through Factory, and the other dependencies come from
 * injection. Its order supplies the order id used for tracking and payment. Its eWalletDeduction
 * is used only when the bottom sheet answer arrives.
 */
class CardViewModel @AssistedInject constructor(
    @Assisted
    private val transactionData: SplitPaymentTransactionData,
    private val validator: CardFormValidator,
    private val getSavedCard: GetSavedCardUseCase,
    private val payWithSplitNewCardUseCase: PayWithSplitNewCardUseCase,
    private val payWithSplitSavedCardUseCase: PayWithSplitSavedCardUseCase,
    private val paymentTracker: PaymentTrackerNew
) : ViewModel() {

    /**
     * Handlers read cardMethodState back from uiState.value and write changes through update with
     * copy, so the StateFlow is the only place the card step state lives.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Starts false and is set together with the pay button's Enable or Disable on edits, view
     * switches and saved card loading. It is not changed while the button shows Loading.
     */
    private val _isFormSubmittable = MutableStateFlow(value = false)
    val isFormSubmittable = _isFormSubmittable.asStateFlow()

    /**
     * Default rendezvous channel: send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to a single collector with no replay, unlike uiState.
     */
    private val _uiEvents = Channel<UiEvent>()
    val uiEvents = _uiEvents.receiveAsFlow()

    private val _paymentStateEvents = Channel<PaymentState>()
    val paymentStateEvents = _paymentStateEvents.receiveAsFlow()

    /**
     * Kept apart from uiState so onSwitchToSavedCardClick can restore the card after the user
     * moves to the form. It stays null when no card is saved, which makes that switch do nothing.
     */
    private val savedCard = MutableStateFlow<SavedCard.LastSavedCard?>(null)

    init {
        viewModelScope.launch {
            when (val lastSavedCard = getSavedCard.getLastSavedCard()) {
                is SavedCard.NoSavedCard -> {
                    _uiState.update {
                        it.copy(
                            cardMethodState = CardMethodState.CardForm(),
                            payButtonState = PayButtonState.Disable
                        )
                    }
                }

                is SavedCard.LastSavedCard -> {
                    savedCard.value = lastSavedCard
                    // An expired saved card is still shown, but paying is disabled, so the user
                    // has to switch to the form.
                    val isSavedCardExpired = lastSavedCard.isExpired()
                    _isFormSubmittable.value = !isSavedCardExpired
                    _uiState.update {
                        it.copy(
                            cardMethodState = CardMethodState.SavedCard(lastSavedCard),
                            payButtonState = if (isSavedCardExpired) PayButtonState.Disable else PayButtonState.Enable
                        )
                    }
                }
            }
        }
    }

    /**
     * The typed text is stored as Idle, which clears any earlier validation result for that field.
     * The whole form is then checked without showing the results, only to set the pay button. For
     * example, typing the last CVV digit while the other fields hold valid text enables the
     * button, even though the CVV field still shows Idle.
     */
    fun onFieldChange(field: CardFormField, text: String) {
        val currentState = getCurrentCardMethodState() as? CardMethodState.CardForm ?: return

        _uiState.update {
            it.copy(
                cardMethodState = updateFieldInputState(
                    cardForm = currentState,
                    field = field,
                    inputState = InputState.Idle(text)
                )
            )
        }

        // The state is read again because update produced a new CardForm. Nothing else runs
        // between the update and this read, so the state is still a CardForm and the cast holds.
        val currentCardMethodState = getCurrentCardMethodState() as CardMethodState.CardForm
        val isFormValid = isFormValid(currentCardMethodState)

        _uiState.update {
            it.copy(
                payButtonState = if (isFormValid) PayButtonState.Enable else PayButtonState.Disable
            )
        }
        _isFormSubmittable.value = isFormValid
    }

    /**
     * Validation results reach the screen only here, so errors appear once the user leaves a
     * field. This method does not touch the pay button.
     */
    fun onFieldLostFocus(field: CardFormField) {
        val cardForm = getCurrentCardMethodState() as? CardMethodState.CardForm ?: return

        // Validate the new text
        val newValidationState = validator.check(field, cardForm[field].text)

        // Update the validation results
        _uiState.update {
            it.copy(
                cardMethodState = updateFieldInputState(cardForm, field, newValidationState)
            )
        }
    }

    fun onSaveCardCheckedChange() {
        val currentState = getCurrentCardMethodState() as? CardMethodState.CardForm ?: return

        _uiState.update {
            it.copy(
                cardMethodState = currentState.copy(
                    isSaveCardChecked = !currentState.isSaveCardChecked
                )
            )
        }
    }

    /**
     * The button goes to Loading in every branch before any work starts. An unchecked form does
     * not start a payment here; it waits for the bottom sheet answer.
     */
    fun onPay(cardAmount: Price, eWalletDeduction: EWalletDeduction?) {
        _uiState.update {
            it.copy(
                payButtonState = PayButtonState.Loading
            )
        }

        // The tracking event is sent before the payment or the bottom sheet is launched.
        when (val currentState = getCurrentCardMethodState()) {
            is CardMethodState.CardForm -> {
                paymentTracker.send(
                    if (currentState.isSaveCardChecked) {
                        CtaPayAction.FormPayAndSave(
                            orderId = order.id,
                            isEWallet = eWalletDeduction != null
                        )
                    } else {
                        CtaPayAction.FormPayWithoutSaving(
                            orderId = order.id,
                            isEWallet = eWalletDeduction != null
                        )
                    }
                )

                if (currentState.isSaveCardChecked) {
                    payWithForm(
                        cardForm = currentState,
                        order = order,
                        cardAmount = cardAmount,
                        eWalletDeduction = eWalletDeduction,
                        saveCard = true
                    )
                } else {
                    // Ask the user whether to save the card before paying
                    viewModelScope.launch {
                        _uiEvents.send(
                            UiEvent.ShowAskToSaveCardBottomSheet(
                                orderId = order.id,
                                orderAmount = order.price,
                                card = currentState.toCard()
                            )
                        )
                    }
                }
            }

            is CardMethodState.SavedCard -> {
                paymentTracker.send(CtaPayAction.OneClickPay(order.id, eWalletDeduction != null))
                payWithSavedCard(order.id, cardAmount, eWalletDeduction)
            }
        }
    }

    /**
     * The amount is not the one passed to onPay. It is order.price minus the deduction amount,
     * using Price's minus operator, which takes a null amount when there is no deduction. A
     * tracking event is sent only when the user chose to save the card.
     */
    fun onAskSaveCardBottomSheetResult(saveCard: Boolean) {
        val currentCardForm = getCurrentCardMethodState() as? CardMethodState.CardForm ?: return
        val eWalletDeduction = transactionData.eWalletDeduction

        if (saveCard) {
            paymentTracker.send(
                CtaPayAction.FormPayAndSaveCardFromPopin(
                    orderId = order.id,
                    isEWallet = eWalletDeduction != null
                )
            )
        }

        payWithForm(
            cardForm = currentCardForm,
            order = order,
            cardAmount = order.price - eWalletDeduction?.amount,
            eWalletDeduction = eWalletDeduction,
            saveCard = saveCard
        )
    }

    /**
     * Replaces the form with a fresh CardForm, so earlier entries are dropped and the button is
     * disabled. savedCard is kept, so the user can switch back.
     */
    fun onSwitchToCardFormClick() {
        paymentTracker.send(
            CtaPayAction.OneClickWithOtherCard(
                orderId = order.id
            )
        )
        _uiState.update {
            it.copy(
                cardMethodState = CardMethodState.CardForm(
                    isSwitchedToCardForm = true
                ),
                payButtonState = PayButtonState.Disable
            )
        }
        _isFormSubmittable.value = false
    }

    fun onSwitchToSavedCardClick() {
        // This local shadows the savedCard field.
        val savedCard = savedCard.value ?: return
        val isSavedCardExpired = savedCard.isExpired()

        _uiState.update {
            it.copy(
                cardMethodState = CardMethodState.SavedCard(savedCard),
                payButtonState = if (isSavedCardExpired) PayButtonState.Disable else PayButtonState.Enable
            )
        }
        _isFormSubmittable.value = !isSavedCardExpired
    }

    /**
     * All fields are validated again from their text before paying, and the method returns with no
     * event if any field fails. The result is sent before the button is re-enabled, and send
     * suspends until a collector takes it.
     */
    private fun payWithForm(
        cardForm: CardMethodState.CardForm,
        order: SplitPaymentOrder,
        cardAmount: Price,
        eWalletDeduction: EWalletDeduction?,
        saveCard: Boolean
    ) {
        if (!isFormValid(cardForm)) return

        viewModelScope.launch {
            val result = payWithSplitNewCardUseCase.invoke(
                orderId = UUID.fromString(order.id),
                amount = cardAmount,
                eWalletAmount = eWalletDeduction?.amount,
                card = cardForm.toCard(),
                isCardSaved = saveCard,
                transactionVertical = order.vertical
            )

            _paymentStateEvents.send(result)
            _uiState.update {
                it.copy(
                    payButtonState = PayButtonState.Enable
                )
            }
        }
    }

    /**
     * Only the order id and amounts are passed, with no form validation; the card used is left to
     * the use case.
     */
    private fun payWithSavedCard(orderId: String, cardAmount: Price, eWalletDeduction: EWalletDeduction?) {
        viewModelScope.launch {
            val result = payWithSplitSavedCardUseCase.invoke(
                orderId = UUID.fromString(orderId),
                amount = cardAmount,
                eWalletAmount = eWalletDeduction?.amount
            )
            _paymentStateEvents.send(result)
            _uiState.update {
                it.copy(
                    payButtonState = PayButtonState.Enable
                )
            }
        }
    }

    /**
     * Read on each access from transactionData, which never changes for this instance.
     */
    private val order: SplitPaymentOrder
        get() = transactionData.order

    private fun getCurrentCardMethodState(): CardMethodState? {
        return uiState.value.cardMethodState
    }

    /**
     * Runs the validator on each field's current text instead of trusting the InputState on
     * screen, which may still be Idle. For example, a single invalid CVV makes the result false
     * even when the other three fields are valid.
     */
    private fun isFormValid(cardForm: CardMethodState.CardForm): Boolean = CardFormField.values()
        .all { field -> validator.check(field, cardForm[field].text) is InputState.Valid }

    private fun updateFieldInputState(
        cardForm: CardMethodState.CardForm,
        field: CardFormField,
        inputState: InputState
    ): CardMethodState.CardForm {
        // The when is exhaustive over CardFormField, so adding a field fails to compile until a
        // branch is added here.
        return when (field) {
            CardFormField.CardNumber -> cardForm.copy(cardNumber = inputState)
            CardFormField.CardholderName -> cardForm.copy(cardholderName = inputState)
            CardFormField.ExpirationDate -> cardForm.copy(expirationDate = inputState)
            CardFormField.Cvv -> cardForm.copy(cvv = inputState)
        }
    }

    /**
     * Lets the caller build the ViewModel with its own transactionData while the other constructor
     * parameters come from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted transactionData: SplitPaymentTransactionData): CardViewModel
    }
}
