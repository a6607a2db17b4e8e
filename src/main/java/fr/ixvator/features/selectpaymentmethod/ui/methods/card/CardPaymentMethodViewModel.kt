/*
 * Drives the card step of a payment-method screen: it loads the user's last saved card, lets the
 * user choose between that card and a new-card form, validates the form input and runs the
 * payment. Screen state lives in the SavedStateHandle under the companion keys, and the public
 * LiveData read those entries, so each handle[key] write is what reaches observers and survives
 * process recreation. onInit should run first, because it fills the card option that onPay,
 * onPaymentMethodSelected and onCardFormInputChange read. A new-card payment goes ahead at once
 * when the save checkbox is ticked; otherwise it emits a popin event, and the popin's buttons
 * finish the payment.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.card

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.Price
import fr.ixvator.core.User
import fr.ixvator.features.selectpaymentmethod.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.model.PaymentMethodSubmitState
import fr.ixvator.features.selectpaymentmethod.ui.methods.PaymentMethodViewModel
import fr.ixvator.features.selectpaymentmethod.validator.CardFormValidator
import fr.ixvator.libraries.paymentcore.model.PaymentOrder
import fr.ixvator.libraries.paymentcore.model.PaymentState
import fr.ixvator.libraries.paymentcore.model.SavedCard
import fr.ixvator.libraries.paymentcore.model.SavedCard.LastSavedCard
import fr.ixvator.libraries.paymentcore.model.SavedCard.NoSavedCard
import fr.ixvator.libraries.paymentcore.tracking.PaymentTracker
import fr.ixvator.libraries.paymentcore.tracking.PaymentTrackingEvent
import fr.ixvator.libraries.paymentcore.tracking.toTrackingEvent
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.usecases.paymentusecase.PayWithCardUseCase
import fr.ixvator.usecases.paymentusecase.PaymentUseCase
import fr.ixvator.usecases.paymentusecase.model.Card
import fr.ixvator.usecases.savedpaymentcard.GetSavedCardUseCase
import fr.ixvator.usecases.user.GetUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * Built only through Factory, which supplies a SavedStateHandle tied to the screen's saved-state
 * owner; the handle is also passed to PaymentMethodViewModel.
 */
internal class CardPaymentMethodViewModel constructor(
    private val handle: SavedStateHandle,
    private val getSavedCardUseCase: GetSavedCardUseCase,
    private val paymentUseCase: PaymentUseCase,
    private val payWithCardUseCase: PayWithCardUseCase,
    private val cardFormValidator: CardFormValidator,
    private val tracker: PaymentTracker,
    private val getUserUseCase: GetUserUseCase,
) : PaymentMethodViewModel(
    handle = handle,
) {

    /**
     * Kept private so only this class can emit; observers get the read-only navigationEvents view.
     */
    private val _navigationEvents: SingleLiveEvent<NavigationEvent> = SingleLiveEvent()
    /**
     * Lazy, so getUserUseCase runs once, on the first tracking call that needs user.isPart(), and
     * that User is reused afterwards.
     */
    private val userDelegate: Lazy<User> = lazy { getUserUseCase() }

    /**
     * Like the other LiveData below, this reads straight from the handle, so it changes whenever
     * the matching key is assigned; it stays null until onInit stores a result.
     */
    internal val savedCardState: LiveData<SavedCard> = handle.getLiveData(
        SAVED_STATE_SAVED_CARD,
    )
    internal val cardPaymentMethodState: LiveData<CardPaymentMethod> = handle.getLiveData(
        SAVED_STATE_CARD_PAYMENT_OPTION,
    )
    internal val cardNumberInputState: LiveData<CardFormValidator.InputState> = handle.getLiveData(
        SAVED_STATE_INPUT_CARD_NUMBER,
    )
    internal val cardHolderNameInputState: LiveData<CardFormValidator.InputState> = handle.getLiveData(
        SAVED_STATE_INPUT_CARD_HOLDER_NAME,
    )
    internal val cardExpiryDateInputState: LiveData<CardFormValidator.InputState> = handle.getLiveData(
        SAVED_STATE_INPUT_CARD_EXPIRY_DATE,
    )
    internal val cardCvvInputState: LiveData<CardFormValidator.InputState> = handle.getLiveData(
        SAVED_STATE_INPUT_CARD_CVV,
    )
    /**
     * Defaults to false, so saveCardCheckBoxValue can require a non-null value even before the
     * user touches the checkbox.
     */
    internal val saveCardCheckBoxState: LiveData<Boolean> = handle.getLiveData(
        SAVED_STATE_CHECKBOX_SAVE_CARD,
        false,
    )
    /**
     * Stored in the handle so it survives recreation; when nothing is stored, it reads as all four
     * fields invalid, so the new-card form starts out unsubmittable.
     */
    private var formValidityState: FormValidity
        get() = handle.get<FormValidity>(SAVED_STATE_FORM_VALIDITY) ?: FormValidity(
            isCardNumberValid = false,
            isCardHolderNameValid = false,
            isExpiryDateValid = false,
            isCvvValid = false,
        )
        set(value) {
            handle[SAVED_STATE_FORM_VALIDITY] = value
        }
    internal val navigationEvents: LiveData<NavigationEvent> = _navigationEvents

    private val saveCardCheckBoxValue: Boolean get() = requireNotNull(saveCardCheckBoxState.value)

    private val user: User get() = userDelegate.value

    /**
     * Reads the order passed in the screen arguments under "arg:order"; requireNotNull throws
     * IllegalArgumentException if the argument is missing.
     */
    private val order: PaymentOrder get() = requireNotNull(handle.get<PaymentOrder>("arg:order"))

    /**
     * Loads the last saved card and picks the initial card option. The option starts unselected
     * either way, and onPaymentMethodSelected or the click handlers set the selection later.
     */
    fun onInit() {
        viewModelScope.launch {
            try {
                val savedCard = getSavedCardUseCase.getLastSavedCard()
                when (savedCard) {
                    is LastSavedCard -> {
                        handle[SAVED_STATE_CARD_PAYMENT_OPTION] = CardPaymentMethod.SavedCard(
                            card = savedCard,
                            isSelected = false,
                        )
                        // A saved card can be submitted only while it is not expired. No submit
                        // state is written in the NoSavedCard branch, because the form is still
                        // empty.
                        handle[SAVED_STATE_SUBMIT_PAYMENT_OPTION] = PaymentMethodSubmitState(
                            paymentMethod = PaymentMethod.Card,
                            isValid = !savedCard.isExpired,
                        )
                    }
                    is NoSavedCard -> {
                        handle[SAVED_STATE_CARD_PAYMENT_OPTION] = CardPaymentMethod.NewCard(
                            isSelected = false,
                        )
                    }
                }.exhaustive
                // Stored after the option, so savedCardState observers see the card once the
                // option is already in place.
                handle[SAVED_STATE_SAVED_CARD] = savedCard
            } catch (exception: Exception) {
                // Any failure of the lookup surfaces as a failed payment for the current order
                // instead of crashing the coroutine.
                _paymentStateEvent.value = PaymentState.Failed(
                    orderId = order.orderId,
                    throwable = exception,
                )
            }
        }
    }

    fun onPayWithNewCardClick() {
        tracker.send(
            trackingEvent = PaymentTrackingEvent.OcpPayWithOtherCardClicked(order.orderId)
                .toTrackingEvent(),
            isFromEligibleCategory = user.isPart(),
        )
        // Submit validity comes from the field flags gathered so far, so switching back to the
        // form keeps earlier valid entries counted.
        handle[SAVED_STATE_SUBMIT_PAYMENT_OPTION] = PaymentMethodSubmitState(
            paymentMethod = PaymentMethod.Card,
            isValid = formValidityState.isValid(),
        )
        handle[SAVED_STATE_CARD_PAYMENT_OPTION] = CardPaymentMethod.NewCard(
            isSelected = true,
        )
    }

    /**
     * Callable only after onInit loaded a LastSavedCard: requireNotNull throws if nothing was
     * loaded, and the cast below throws ClassCastException for NoSavedCard.
     */
    fun onPayWithSavedCardClick() {
        val savedCard: SavedCard = requireNotNull(savedCardState.value)
        // After this cast, savedCard is smart-cast to LastSavedCard, which gives access to
        // isExpired and lets it go into CardPaymentMethod.SavedCard.
        savedCard as LastSavedCard
        handle[SAVED_STATE_CARD_PAYMENT_OPTION] = CardPaymentMethod.SavedCard(
            card = savedCard,
            isSelected = true,
        )
        handle[SAVED_STATE_SUBMIT_PAYMENT_OPTION] = PaymentMethodSubmitState(
            paymentMethod = PaymentMethod.Card,
            isValid = !savedCard.isExpired,
        )
    }

    /**
     * Marks the current card option as selected only when the chosen method is Card, and keeps
     * whether it is a saved card or a new card.
     */
    override fun onPaymentMethodSelected(selectedPaymentMethod: PaymentMethod) {
        viewModelScope.launch {
            val savedCardFlow = cardPaymentMethodState.asFlow()
            // flowOf emits a single value, so zip yields one pair, from the first option that
            // asFlow emits, and the collection then ends. If cardPaymentMethodState never gets a
            // value, the coroutine waits and nothing is written.
            savedCardFlow
                .zip(flowOf(selectedPaymentMethod)) { savedCardOption, paymentMethod ->
                    savedCardOption to paymentMethod
                }.collect { (savedCardOption, paymentMethod) ->
                    val isCardSelected = paymentMethod is PaymentMethod.Card
                    when (savedCardOption) {
                        is CardPaymentMethod.SavedCard -> {
                            handle[SAVED_STATE_CARD_PAYMENT_OPTION] = savedCardOption.copy(
                                isSelected = isCardSelected,
                            )
                        }

                        is CardPaymentMethod.NewCard -> {
                            handle[SAVED_STATE_CARD_PAYMENT_OPTION] = savedCardOption.copy(
                                isSelected = isCardSelected,
                            )
                        }
                    }
                }
        }
    }

    /**
     * Each argument is optional: a null argument leaves that field's flag as stored. For example,
     * a call with only cvv = "123" re-checks the CVV and keeps the other three flags.
     */
    fun onCardFormInputChange(
        cardNumber: String? = null,
        holderName: String? = null,
        expiryDate: String? = null,
        cvv: String? = null,
        saveCard: Boolean? = null,
    ) {
        val cardPaymentOption = cardPaymentMethodState.value
        // Form edits count only while the new-card form is the active option. With a saved card or
        // no option yet, the call does nothing.
        if (cardPaymentOption is CardPaymentMethod.NewCard) {
            var tmpFormValidity = formValidityState

            cardNumber?.let {
                tmpFormValidity = tmpFormValidity.copy(
                    isCardNumberValid = cardFormValidator.checkCardNumber(cardNumber) is CardFormValidator.InputState.Valid
                )
            }
            holderName?.let {
                val validate = cardFormValidator.checkCardHolderName(holderName)
                val isValid = validate is CardFormValidator.InputState.Valid
                // A valid holder name is also stored as its input state, which payWithNewCard
                // reads later; the other fields reach their input states only through the
                // lost-focus handlers.
                if (isValid) handle[SAVED_STATE_INPUT_CARD_HOLDER_NAME] = validate
                tmpFormValidity = tmpFormValidity.copy(
                    isCardHolderNameValid = isValid
                )
            }
            expiryDate?.let {
                tmpFormValidity = tmpFormValidity.copy(
                    isExpiryDateValid = cardFormValidator.checkCardExpiryDate(expiryDate) is CardFormValidator.InputState.Valid
                )
            }
            cvv?.let {
                tmpFormValidity = tmpFormValidity.copy(
                    isCvvValid = cardFormValidator.checkCardCvv(cvv) is CardFormValidator.InputState.Valid
                )
            }
            saveCard?.let {
                handle[SAVED_STATE_CHECKBOX_SAVE_CARD] = saveCard
            }

            // The merged flags are written once, then the submit state is recomputed from them on
            // every call, even when all arguments were null.
            formValidityState = tmpFormValidity
            handle[SAVED_STATE_SUBMIT_PAYMENT_OPTION] = PaymentMethodSubmitState(
                paymentMethod = PaymentMethod.Card,
                isValid = formValidityState.isValid(),
            )
        }
    }

    override fun onPay(
        selectedPaymentMethod: PaymentMethod,
        orderId: String,
        amount: Price,
    ) {
        // The base class may call this for any method, so calls for other methods are ignored
        // here.
        if (selectedPaymentMethod != PaymentMethod.Card) return
        viewModelScope.launch {
            // Throws inside the coroutine if no card option was set, as when onInit has not yet
            // finished.
            when (requireNotNull(cardPaymentMethodState.value)) {
                is CardPaymentMethod.SavedCard -> {
                    payWithSavedCard(orderId, amount)
                }

                is CardPaymentMethod.NewCard -> {
                    payWithNewCard(orderId, amount)
                }
            }
        }
    }

    private suspend fun payWithSavedCard(
        orderId: String,
        amount: Price,
    ) {
        tracker.send(
            trackingEvent = PaymentTrackingEvent.OcpPayClicked(orderId).toTrackingEvent(),
            isFromEligibleCategory = user.isPart(),
        )
        // Loading is emitted before the suspending call, so observers can show progress until the
        // result replaces it.
        _paymentStateEvent.value = PaymentState.Loading
        _paymentStateEvent.value = paymentUseCase.payWithLatestSavedCreditCard(
            orderId = orderId,
            orderPrice = amount,
        )
    }

    /**
     * Reads the input states stored by the lost-focus handlers, not the flags in
     * formValidityState, so a field counts only after it has been checked and stored as Valid.
     */
    private suspend fun payWithNewCard(
        orderId: String,
        amount: Price,
    ) {
        val cardNumberState = cardNumberInputState.value
        val cardHolderNameState = cardHolderNameInputState.value
        val cardExpiryDateState = cardExpiryDateInputState.value
        val cardCvvState = cardCvvInputState.value
        val formStates = listOf(
            cardNumberState,
            cardHolderNameState,
            cardExpiryDateState,
            cardCvvState
        )

        // In case form is not valid, emits a failed state
        if (formStates.any { it !is CardFormValidator.InputState.Valid }) {
            // A null or Idle state fails the check as well, because the check only accepts Valid.
            _paymentStateEvent.value = PaymentState.Failed(
                orderId = orderId,
                throwable = IllegalStateException("Form is not valid"),
            )
            return
        }

        // These casts cannot fail, since the check above returned unless all four states were
        // Valid.
        val cardNumber = (cardNumberState as CardFormValidator.InputState.Valid).input
        val cardholderName = (cardHolderNameState as CardFormValidator.InputState.Valid).input
        val expiryDate = (cardExpiryDateState as CardFormValidator.InputState.Valid).input
        val cvc = (cardCvvState as CardFormValidator.InputState.Valid).input

        // The expiry is split by character position: "07/27" gives month "07" and year 27 + 2000 =
        // "2027".
        val paymentCard = Card(
            cardHolder = cardholderName,
            cardNumber = cardNumber,
            expiryMonth = expiryDate.take(n = 2),
            expiryYear = "${expiryDate.takeLast(2).toInt() + 2000}",
            cvcCode = cvc,
            paymentType = order.adyenType,
        )

        val shouldSaveCard = saveCardCheckBoxValue
        // With the checkbox unticked, no payment starts here: the popin event carries the built
        // card, and onPopinSaveCardButtonClick or onPopinSaveCardLaterButtonClick completes it.
        if (shouldSaveCard.not()) {
            _navigationEvents.value = NavigationEvent.ShowAskSaveCardPopin(
                orderId = orderId,
                amount = amount,
                card = paymentCard,
            )
        } else {
            _paymentStateEvent.value = PaymentState.Loading
            _paymentStateEvent.value = payWithCardUseCase(
                orderId = orderId,
                card = paymentCard,
                amount = amount,
                makeItDefault = shouldSaveCard,
            )
            // The form resets only after the payment call returns, whatever its result.
            clearInputs()
        }

        // Sent on both paths, after the payment call or after the popin event, with is3ds carrying
        // the checkbox value.
        tracker.send(
            trackingEvent = PaymentTrackingEvent.FormPayClicked(
                orderId = orderId,
                is3ds = shouldSaveCard,
            ).toTrackingEvent(),
            isFromEligibleCategory = user.isPart(),
        )
    }

    /**
     * The four lost-focus handlers store the full validator result so the field can show its
     * state; these stored states are what payWithNewCard later requires to be Valid.
     */
    fun onCardNumberInputLostFocus(input: String) {
        handle[SAVED_STATE_INPUT_CARD_NUMBER] = cardFormValidator.checkCardNumber(input)
    }

    fun onCardHolderNameInputLostFocus(input: String) {
        handle[SAVED_STATE_INPUT_CARD_HOLDER_NAME] = cardFormValidator.checkCardHolderName(input)
    }

    fun onCardExpiryDateInputLostFocus(input: String) {
        handle[SAVED_STATE_INPUT_CARD_EXPIRY_DATE] = cardFormValidator.checkCardExpiryDate(input)
    }

    fun onCardCvvInputLostFocus(input: String) {
        handle[SAVED_STATE_INPUT_CARD_CVV] = cardFormValidator.checkCardCvv(input)
    }

    /**
     * Completes a popin-deferred payment and saves the card as default. Loading is set
     * synchronously before the coroutine starts, so the UI reacts before the call suspends.
     */
    fun onPopinSaveCardButtonClick(
        orderId: String,
        amount: Price,
        card: Card,
    ) {
        _paymentStateEvent.value = PaymentState.Loading
        tracker.send(
            trackingEvent = PaymentTrackingEvent.DialogSaveCardClicked(orderId).toTrackingEvent(),
            isFromEligibleCategory = user.isPart(),
        )
        viewModelScope.launch {
            _paymentStateEvent.value = payWithCardUseCase(
                orderId = orderId,
                card = card,
                amount = amount,
                makeItDefault = true,
            )
            clearInputs()
        }
    }

    /**
     * The same flow as the save button, but without tracking and with makeItDefault false, so the
     * card is not saved.
     */
    fun onPopinSaveCardLaterButtonClick(
        orderId: String,
        amount: Price,
        card: Card,
    ) {
        _paymentStateEvent.value = PaymentState.Loading
        viewModelScope.launch {
            _paymentStateEvent.value = payWithCardUseCase(
                orderId = orderId,
                card = card,
                amount = amount,
                makeItDefault = false,
            )
            clearInputs()
        }
    }

    /**
     * Returns every input state to Idle and unticks the checkbox, so a new payment needs the
     * fields re-checked before payWithNewCard accepts them.
     */
    private fun clearInputs() {
        handle[SAVED_STATE_INPUT_CARD_NUMBER] = CardFormValidator.InputState.Idle
        handle[SAVED_STATE_INPUT_CARD_HOLDER_NAME] = CardFormValidator.InputState.Idle
        handle[SAVED_STATE_INPUT_CARD_EXPIRY_DATE] = CardFormValidator.InputState.Idle
        handle[SAVED_STATE_INPUT_CARD_CVV] = CardFormValidator.InputState.Idle

        handle[SAVED_STATE_CHECKBOX_SAVE_CARD] = false
    }

    /**
     * One-shot events sent through SingleLiveEvent. ShowAskSaveCardPopin carries everything the
     * popin buttons need to resume the payment.
     */
    sealed class NavigationEvent {
        data class ShowAskSaveCardPopin(
            val orderId: String,
            val amount: Price,
            val card: Card,
        ) : NavigationEvent()
    }

    /**
     * Parcelable so the set of flags can be stored in the SavedStateHandle.
     */
    @Parcelize
    data class FormValidity(
        val isCardNumberValid: Boolean,
        val isCardHolderNameValid: Boolean,
        val isExpiryDateValid: Boolean,
        val isCvvValid: Boolean,
    ) : Parcelable {
        /**
         * True only when all four fields passed their last check.
         */
        fun isValid(): Boolean {
            return isCardNumberValid && isCardHolderNameValid && isExpiryDateValid && isCvvValid
        }
    }

    /**
     * Parcelable so it can be stored under SAVED_STATE_CARD_PAYMENT_OPTION. Each subclass
     * overrides isSelected, so data-class copy can change the selection.
     */
    sealed class CardPaymentMethod(open val isSelected: Boolean) : Parcelable {
        @Parcelize
        data class SavedCard(
            val card: LastSavedCard,
            override val isSelected: Boolean,
        ) : CardPaymentMethod(isSelected)

        @Parcelize
        data class NewCard(
            override val isSelected: Boolean,
        ) : CardPaymentMethod(isSelected)
    }

    /**
     * Keys for the SavedStateHandle entries; each one backs one piece of screen state above.
     */
    companion object {
        const val SAVED_STATE_CARD_PAYMENT_OPTION = "saved_state:card_payment_option"

        const val SAVED_STATE_SAVED_CARD = "saved_state:saved_card"

        const val SAVED_STATE_FORM_VALIDITY = "saved_state:form_validity"
        const val SAVED_STATE_INPUT_CARD_NUMBER = "saved_state:input_card_number"
        const val SAVED_STATE_INPUT_CARD_HOLDER_NAME = "saved_state:input_card_holder_name"
        const val SAVED_STATE_INPUT_CARD_EXPIRY_DATE = "saved_state:input_card_expiry_date"
        const val SAVED_STATE_INPUT_CARD_CVV = "saved_state:input_card_cvv"
        const val SAVED_STATE_CHECKBOX_SAVE_CARD = "saved_state:input_save_card"
    }

    /**
     * Injected factory that receives the state owner and default arguments.
     * AbstractSavedStateViewModelFactory builds the SavedStateHandle that create receives.
     */
    class Factory @Inject constructor(
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle?,
        private val getSavedCardUseCase: GetSavedCardUseCase,
        private val paymentUseCase: PaymentUseCase,
        private val payWithCardUseCase: PayWithCardUseCase,
        private val cardFormValidator: CardFormValidator,
        private val tracker: PaymentTracker,
        private val getUserUseCase: GetUserUseCase,
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
        /**
         * Always builds this view model, whatever modelClass is asked for; the unchecked cast
         * assumes callers request this class.
         */
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle,
        ): T =
            CardPaymentMethodViewModel(
                handle = handle,
                getSavedCardUseCase = getSavedCardUseCase,
                paymentUseCase = paymentUseCase,
                payWithCardUseCase = payWithCardUseCase,
                cardFormValidator = cardFormValidator,
                tracker = tracker,
                getUserUseCase = getUserUseCase,
            ) as T
    }
}
