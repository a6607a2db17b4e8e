/*
 * Runs an installments payment form, keeping the five billing fields, their validity, city
 * suggestions and the installments simulation in a SavedStateHandle and exposing them as
 * StateFlows read from that handle. On creation it loads the order to pick the simulation for the
 * chosen method, and it starts a debounced pipeline that turns city or zip text into suggestions.
 * Text changes update a field and recompute whether all fields pass the validator, while losing
 * focus writes the shown validity of one field. onPay stores the payment result and emits a
 * navigation event, and onInstallmentsConfirmation later re-emits that stored result, so it must
 * run after onPay's result is saved.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.compose

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.core.Price
import fr.ixvator.core.references.City
import fr.ixvator.features.selectpaymentmethod.R
import fr.ixvator.features.selectpaymentmethod.model.InputType
import fr.ixvator.features.selectpaymentmethod.model.InstallmentsPaymentMethod
import fr.ixvator.features.selectpaymentmethod.model.InstallmentsSimulation
import fr.ixvator.features.selectpaymentmethod.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.model.PaymentMethodSubmitState
import fr.ixvator.features.selectpaymentmethod.usecases.GetInstallmentsSimulationsUseCase
import fr.ixvator.features.selectpaymentmethod.validator.InstallmentsFormValidator
import fr.ixvator.libraries.paymentcore.model.PaymentOrderState
import fr.ixvator.libraries.paymentcore.model.PaymentState
import fr.ixvator.libraries.paymentcore.tracking.PaymentTracker
import fr.ixvator.libraries.paymentcore.tracking.PaymentTrackingEvent
import fr.ixvator.libraries.paymentcore.tracking.toTrackingEvent
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.usecases.getcitysuggestions.GetCitySuggestionsUseCase
import fr.ixvator.usecases.paymentusecase.GetOrderUseCase
import fr.ixvator.usecases.paymentusecase.PayWithInstallmentsUseCase
import fr.ixvator.usecases.paymentusecase.model.BillingAddress
import fr.ixvator.usecases.user.GetUserUseCase
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * Every state change is a read-copy-write: it reads uiState.value, copies it with one part changed
 * and stores the copy under the same key, so unrelated parts keep their latest values.
 */
@HiltViewModel
class InstallmentsPaymentMethodViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val validator: InstallmentsFormValidator,
    private val getCitySuggestions: GetCitySuggestionsUseCase,
    private val payWithInstallments: PayWithInstallmentsUseCase,
    private val getOrder: GetOrderUseCase,
    private val getInstallmentsSimulation: GetInstallmentsSimulationsUseCase,
    private val getUser: GetUserUseCase,
    private val tracker: PaymentTracker,
) : ViewModel() {

    /**
     * Read once, on first access; requireNotNull throws IllegalArgumentException if the argument
     * is missing.
     */
    private val paymentMethod: InstallmentsPaymentMethod by lazy {
        requireNotNull(handle.get<InstallmentsPaymentMethod>("arg:installments_payment_method"))
    }
    /**
     * Must be a UUID string, because init parses it with UUID.fromString, which throws on any
     * other format.
     */
    private val orderId: String by lazy { requireNotNull(handle.get<String>("arg:order_id")) }

    /**
     * A default Channel has no buffer, so send suspends until the UI collects the event;
     * receiveAsFlow gives each event to a single collector.
     */
    private val _navigationEvents = Channel<NavigationEvent>()
    val navigationEvents = _navigationEvents.receiveAsFlow()

    private val _paymentStateEvents = Channel<PaymentState>()
    val paymentStateEvents = _paymentStateEvents.receiveAsFlow()

    /**
     * The getter calls getStateFlow on every access; the default value is used only while the key
     * holds nothing, so every read of uiState.value returns the latest stored state.
     */
    val uiState: StateFlow<UiState>
        get() = handle.getStateFlow(
            SAVED_STATE_UI,
            UiState(
                FormState(
                    firstNameInputState = InputState.FirstName("", InstallmentsFormValidator.InputValidity.Idle),
                    lastNameInputState = InputState.LastName("", InstallmentsFormValidator.InputValidity.Idle),
                    addressInputState = InputState.Address("", InstallmentsFormValidator.InputValidity.Idle),
                    cityZipCodeInputState = InputState.CityZipCode("", InstallmentsFormValidator.InputValidity.Idle, CitySuggestionsState(emptyList(), false, null)),
                    phoneInputState = InputState.Phone("", InstallmentsFormValidator.InputValidity.Idle),
                ),
                simulation = null,
            )
        )

    /**
     * Starts not submittable until onInputChange finds every field Valid.
     */
    val submitState: StateFlow<PaymentMethodSubmitState>
        get() = handle.getStateFlow(SAVED_STATE_SUBMITTABLE, PaymentMethodSubmitState(paymentMethod, false))

    // Conflated: only the latest typed city / zip code text is kept for suggestions.
    private val cityZipCodeInputEvents = Channel<String>(Channel.CONFLATED)

    init {
        viewModelScope.launch {
            // Text is trimmed, then held until 350 ms pass without new input. Repeated trimmed
            // text is dropped, so "Paris" followed by "Paris " triggers a single fetch.
            // collectLatest cancels a fetch still running when newer text arrives.
            cityZipCodeInputEvents.receiveAsFlow()
                .map { it.trim() }
                .debounce(350)
                .distinctUntilChanged()
                .collectLatest { text ->
                    loadCitySuggestions(text)
                }
        }
        // Runs in parallel with the suggestion pipeline; it writes the simulation only when the
        // order call returns.
        viewModelScope.launch {
            UUID.fromString(orderId)
                .let { getOrder(it) }
                .let { order ->
                    when (order) {
                        is PaymentOrderState.Accepted -> {
                            // Simulations are requested for the accepted order's total and then
                            // looked up by this screen's payment method, so the result can be null
                            // if the map lacks that key.
                            getInstallmentsSimulation(order.data.total)
                        }

                        is PaymentOrderState.Failed -> {
                            // A failed order gives an empty map, which leaves simulation null.
                            emptyMap()
                        }
                    }
                }.also { simulations ->
                    handle[SAVED_STATE_UI] = uiState.value.copy(
                        simulation = simulations[paymentMethod],
                    )
                }
        }
    }

    /**
     * A successful, non-empty list shows the suggestions. A failure or an empty list hides them.
     * Both cases reset selectedSuggestion, so typing after picking a city drops that pick.
     */
    private suspend fun loadCitySuggestions(text: String) {
        val citySuggestionsState = getCitySuggestions.fetchSuggestions(text)
            .successOrNull()
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                CitySuggestionsState(
                    suggestions = it,
                    isDisplayed = true,
                    selectedSuggestion = null,
                )
            } ?: CitySuggestionsState(
            suggestions = emptyList(),
            isDisplayed = false,
            selectedSuggestion = null,
        )
        // Re-reads uiState.value after the fetch, so text typed while the fetch ran is kept and
        // only the suggestions change.
        handle[SAVED_STATE_UI] = uiState.value.copy(
            formState = uiState.value.formState.copy(
                cityZipCodeInputState = uiState.value.formState.cityZipCodeInputState.copy(
                    suggestionsState = citySuggestionsState,
                ),
            ),
        )
    }

    fun onInputChange(inputType: InputType, text: String) {
        if (inputType == InputType.CITY_ZIPCODE) {
            viewModelScope.launch {
                // A send on a conflated channel replaces any unread text, so only the newest value
                // reaches the pipeline.
                cityZipCodeInputEvents.send(text)
            }
        }

        // Only the text changes here; validity keeps the value set on the last focus loss, so
        // error display does not change while the user types.
        val formState = uiState.value.formState
        handle[SAVED_STATE_UI] = uiState.value.copy(
            formState = when (inputType) {
                InputType.FIRSTNAME -> formState.copy(firstNameInputState = formState.firstNameInputState.copy(text = text))
                InputType.LASTNAME -> formState.copy(lastNameInputState = formState.lastNameInputState.copy(text = text))
                InputType.ADDRESS -> formState.copy(addressInputState = formState.addressInputState.copy(text = text))
                InputType.CITY_ZIPCODE -> formState.copy(cityZipCodeInputState = formState.cityZipCodeInputState.copy(text = text))
                InputType.PHONE -> formState.copy(phoneInputState = formState.phoneInputState.copy(text = text))
            }
        )
        // Validity is checked for all five fields on each keystroke, using uiState.value after the
        // write above so the new text counts. For example, four valid fields and an empty phone
        // give isSubmittable false.
        val validity = listOf(
            validator.check(
                uiState.value.formState.firstNameInputState.type,
                uiState.value.formState.firstNameInputState.text
            ),
            validator.check(
                uiState.value.formState.lastNameInputState.type,
                uiState.value.formState.lastNameInputState.text
            ),
            validator.check(
                uiState.value.formState.addressInputState.type,
                uiState.value.formState.addressInputState.text
            ),
            validator.check(
                uiState.value.formState.cityZipCodeInputState.type,
                uiState.value.formState.cityZipCodeInputState.text
            ),
            validator.check(
                uiState.value.formState.phoneInputState.type,
                uiState.value.formState.phoneInputState.text
            ),
        )
        // Any result other than Valid, Idle included, blocks submission.
        val isSubmittable = validity.all { it is InstallmentsFormValidator.InputValidity.Valid }
        handle[SAVED_STATE_SUBMITTABLE] = PaymentMethodSubmitState(paymentMethod, isSubmittable)
    }

    /**
     * Only the field losing focus gets its validity written; other fields keep theirs.
     */
    fun onInputLostFocus(inputType: InputType) {
        handle[SAVED_STATE_UI] = uiState.value.copy(
            formState = uiState.value.formState.run {
                when (inputType) {
                    InputType.FIRSTNAME -> copy(
                        firstNameInputState = firstNameInputState.copy(
                            validity = validator.check(inputType, firstNameInputState.text)
                        )
                    )

                    InputType.LASTNAME -> copy(
                        lastNameInputState = lastNameInputState.copy(
                            validity = validator.check(inputType, lastNameInputState.text)
                        )
                    )

                    InputType.ADDRESS -> copy(
                        addressInputState = addressInputState.copy(
                            validity = validator.check(inputType, addressInputState.text)
                        )
                    )

                    InputType.CITY_ZIPCODE -> copy(
                        cityZipCodeInputState = cityZipCodeInputState.copy(
                            validity = validator.check(inputType, cityZipCodeInputState.text)
                        )
                    )

                    InputType.PHONE -> copy(
                        phoneInputState = phoneInputState.copy(
                            validity = validator.check(inputType, phoneInputState.text)
                        )
                    )
                }
            }
        )
    }

    /**
     * Fills the field with the city label, hides the list and stores the City so onPay can take
     * its city and zip code. This does not go through onInputChange, so it sends no text to the
     * pipeline and does not recompute submitState.
     */
    fun onSelectSuggestedCity(city: City) {
        handle[SAVED_STATE_UI] = uiState.value.let { uiState ->
            uiState.copy(
                formState = uiState.formState.run {
                    copy(cityZipCodeInputState = cityZipCodeInputState.copy(
                        text = city.label,
                        suggestionsState = CitySuggestionsState(emptyList(), false, city)
                    ))
                }
            )
        }
    }

    /**
     * The orderId parameter shadows the saved argument; the parameter is what the payment call and
     * tracking receive.
     */
    fun onPay(orderId: String, amount: Price) {
        val formState = uiState.value.formState
        // A picked suggestion supplies the city name. Otherwise the raw typed text is used and the
        // zip code below is null.
        val city = formState.cityZipCodeInputState.suggestionsState
            .selectedSuggestion?.city
            ?: formState.cityZipCodeInputState.text
        // The country is always "FR".
        val billingAddress = BillingAddress(
            city,
            "FR",
            formState.cityZipCodeInputState.suggestionsState
                .selectedSuggestion?.zipCode,
            formState.addressInputState.text,
        )

        // formState was captured before launch, so the payment uses the values at click time even
        // though clearForm runs afterwards.
        viewModelScope.launch {
            val state = payWithInstallments(
                orderId,
                amount,
                paymentMethod.installmentsType,
                formState.firstNameInputState.text,
                formState.lastNameInputState.text,
                billingAddress,
                formState.phoneInputState.text,
            )
            // Saved before navigation so onInstallmentsConfirmation can read it later.
            handle[SAVED_STATE_PAYMENT] = state
            when (state) {
                is PaymentState.Accepted -> sendNavigationEvent(
                    NavigationEvent.ShowOneyForm(requireNotNull(state.data.redirectUri))
                )
                else -> {
                    // Every non-accepted state leads to the same error message.
                    sendNavigationEvent(
                        NavigationEvent.ShowError(R.string.select_payment_method_installments_error_installments_not_confirmed)
                    )
                }
            }
            // The form is cleared on both outcomes and submitState goes back to false.
            clearForm()
        }

        // Tracking runs right away at click time, not after the payment result.
        when (paymentMethod) {
            is PaymentMethod.Installments3x -> PaymentTrackingEvent.Installments3xPayClicked(orderId)
            is PaymentMethod.Installments4x -> PaymentTrackingEvent.Installments4xPayClicked(orderId)
        }.toTrackingEvent().run {
            tracker.send(this, getUser().isPart)
        }
    }

    /**
     * Resets the fields to the same blank values as the uiState default but keeps the loaded
     * simulation.
     */
    private fun clearForm() {
        val emptyForm = FormState(
            firstNameInputState = InputState.FirstName("", InstallmentsFormValidator.InputValidity.Idle),
            lastNameInputState = InputState.LastName("", InstallmentsFormValidator.InputValidity.Idle),
            addressInputState = InputState.Address("", InstallmentsFormValidator.InputValidity.Idle),
            cityZipCodeInputState = InputState.CityZipCode("", InstallmentsFormValidator.InputValidity.Idle, CitySuggestionsState(emptyList(), false, null)),
            phoneInputState = InputState.Phone("", InstallmentsFormValidator.InputValidity.Idle),
        )
        handle[SAVED_STATE_UI] = uiState.value.copy(formState = emptyForm)
        handle[SAVED_STATE_SUBMITTABLE] = PaymentMethodSubmitState(paymentMethod, false)
    }

    /**
     * A positive confirmation needs a stored payment state; requireNotNull throws if onPay has not
     * yet saved one.
     */
    fun onInstallmentsConfirmation(isInstallmentsConfirmed: Boolean) {
        if (isInstallmentsConfirmed) {
            val paymentState = requireNotNull(handle.get<PaymentState>(SAVED_STATE_PAYMENT))
            viewModelScope.launch {
                _paymentStateEvents.send(paymentState)
            }
        } else {
            sendNavigationEvent(NavigationEvent.ShowError(R.string.select_payment_method_installments_error_installments_not_confirmed))
        }
    }

    /**
     * Sending from a coroutine keeps callers from suspending while the UI has not yet collected
     * the event.
     */
    private fun sendNavigationEvent(event: NavigationEvent) {
        viewModelScope.launch {
            _navigationEvents.send(event)
        }
    }

    /**
     * Parcelable because the value is stored in the SavedStateHandle.
     */
    @Parcelize
    data class UiState(
        val formState: FormState,
        val simulation: InstallmentsSimulation?,
    ) : Parcelable

    @Parcelize
    data class FormState(
        val firstNameInputState: InputState.FirstName,
        val lastNameInputState: InputState.LastName,
        val addressInputState: InputState.Address,
        val cityZipCodeInputState: InputState.CityZipCode,
        val phoneInputState: InputState.Phone,
    ) : Parcelable

    /**
     * type is fixed by each subclass, and onInputChange passes it to the validator with the
     * field's text.
     */
    sealed class InputState(
        val type: InputType,
        open val text: String,
        open val validity: InstallmentsFormValidator.InputValidity,
    ) : Parcelable {

        @Parcelize
        data class FirstName(override val text: String, override val validity: InstallmentsFormValidator.InputValidity) : InputState(InputType.FIRSTNAME, text, validity)

        @Parcelize
        data class LastName(override val text: String, override val validity: InstallmentsFormValidator.InputValidity) : InputState(InputType.LASTNAME, text, validity)

        /**
         * The only field that also carries suggestion state.
         */
        @Parcelize
        data class CityZipCode(
            override val text: String,
            override val validity: InstallmentsFormValidator.InputValidity,
            val suggestionsState: CitySuggestionsState,
        ) : InputState(InputType.CITY_ZIPCODE, text, validity)

        @Parcelize
        data class Address(override val text: String, override val validity: InstallmentsFormValidator.InputValidity) : InputState(InputType.ADDRESS, text, validity)

        @Parcelize
        data class Phone(override val text: String, override val validity: InstallmentsFormValidator.InputValidity) : InputState(InputType.PHONE, text, validity)
    }

    /**
     * selectedSuggestion is set only by onSelectSuggestedCity; each fetch and clearForm reset it
     * to null.
     */
    @Parcelize
    data class CitySuggestionsState(
        val suggestions: List<City>,
        val isDisplayed: Boolean,
        val selectedSuggestion: City?,
    ) : Parcelable

    /**
     * Keys in the SavedStateHandle: form and simulation, last payment result, and submittability.
     */
    companion object {
        const val SAVED_STATE_UI = "saved_state:ui"
        const val SAVED_STATE_PAYMENT = "saved_state:payment"
        const val SAVED_STATE_SUBMITTABLE = "saved_state:submittable"
    }

    sealed interface NavigationEvent {
        /**
         * Carries the redirect URI from an accepted payment state.
         */
        data class ShowOneyForm(val redirectUri: String) : NavigationEvent

        data class ShowError(
            @StringRes val messageRes: Int,
        ) : NavigationEvent
    }
}
