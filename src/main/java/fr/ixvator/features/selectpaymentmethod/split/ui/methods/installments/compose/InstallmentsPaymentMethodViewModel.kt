/*
 * Keeps an installments payment form in a SavedStateHandle, so its Parcelable state survives
 * process death, and exposes it as a StateFlow read back from the handle. On creation it clears
 * the form, disables the pay button and marks the method not submittable. It then starts a
 * collector that turns each city query sent on a conflated channel into a suggestion list. Every
 * change copies the current UiState and writes it back under the same key, which pushes the new
 * value to the flow's collectors. One-time view and submit events leave through channels read as
 * flows.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cities.CityRepository
import fr.ixvator.core.references.City
import fr.ixvator.features.selectpaymentmethod.split.model.InstallmentsPaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.model.InstallmentsSimulation
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethodSubmitState
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.state.PayButtonState
import fr.ixvator.features.selectpaymentmethod.split.validator.InstallmentsFormValidator
import fr.ixvator.libraries.paymentcore.model.SplitPaymentTransactionData
import inputs.InputsViewsTypes
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import logging.Logger
import payments.SplitPaymentRepository
import results.getOrNull
import tracking.Tracker

class InstallmentsPaymentMethodViewModel(
    private val savedStateHandle: SavedStateHandle,
    val paymentMethod: InstallmentsPaymentMethod,
    private val formValidator: InstallmentsFormValidator,
    private val cityRepository: CityRepository,
    private val splitPaymentRepository: SplitPaymentRepository,
    private val tracker: Tracker,
    private val logger: Logger,
) : ViewModel() {

    /**
     * This channel has no buffer, so a send waits until a collector takes the event. receiveAsFlow
     * hands each event to only one collector, so an event is consumed once and not replayed after
     * a configuration change.
     */
    private val viewEventChannel = Channel<ViewEvent>()
    val viewEvents = viewEventChannel.receiveAsFlow()

    /**
     * The event has no payload because its arrival is the signal. It is delivered once, like view
     * events.
     */
    private val submitEventChannel = Channel<Unit>()
    val submitEvents = submitEventChannel.receiveAsFlow()

    // Conflated: only the latest city query is kept
    private val cityQueryChannel = Channel<String>(Channel.CONFLATED)

    /**
     * This is read from the handle on each access. requireNotNull throws IllegalArgumentException
     * if the argument was never put under its key, so callers need it present first.
     */
    private val transactionData: SplitPaymentTransactionData
        get() = requireNotNull(savedStateHandle.get<SplitPaymentTransactionData>(ARG_TRANSACTION_DATA_INFO))

    // The UI state lives in the saved state handle, starting from an empty form
    val uiState: StateFlow<UiState>
        get() = savedStateHandle.getStateFlow(
            STATE_UI,
            UiState(
                formState = FormState(
                    firstNameInputState = InputState.FirstName("", InstallmentsFormValidator.InputValidity.Idle),
                    lastNameInputState = InputState.LastName("", InstallmentsFormValidator.InputValidity.Idle),
                    addressInputState = InputState.Address("", InstallmentsFormValidator.InputValidity.Idle),
                    cityZipCodeInputState = InputState.CityZipCode(
                        "",
                        InstallmentsFormValidator.InputValidity.Idle,
                        CitySuggestionsState(emptyList(), false, null),
                    ),
                    phoneInputState = InputState.Phone("", InstallmentsFormValidator.InputValidity.Idle),
                ),
                simulation = null,
                payButtonState = PayButtonState.Disable,
            ),
        )

    /**
     * The reset overwrites any form restored from the saved state handle, so a recreated ViewModel
     * still starts with empty inputs. The city collector runs until viewModelScope is cancelled
     * when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch { resetState() }
        viewModelScope.launch {
            // Queries are handled one at a time. Because the channel is conflated, queries sent
            // during a search replace each other. For example, if "Par", "Pari" and "Paris" arrive
            // during one search, only "Paris" is searched next.
            cityQueryChannel.receiveAsFlow().collect { query -> updateCitySuggestions(query) }
        }
    }

    /**
     * The method uses copy, so the current simulation is kept while the form and pay button go
     * back to their initial values.
     */
    private fun resetState() {
        val newUiState = uiState.value.copy(
            formState = FormState(
                firstNameInputState = InputState.FirstName("", InstallmentsFormValidator.InputValidity.Idle),
                lastNameInputState = InputState.LastName("", InstallmentsFormValidator.InputValidity.Idle),
                addressInputState = InputState.Address("", InstallmentsFormValidator.InputValidity.Idle),
                cityZipCodeInputState = InputState.CityZipCode(
                    "",
                    InstallmentsFormValidator.InputValidity.Idle,
                    CitySuggestionsState(emptyList(), false, null),
                ),
                phoneInputState = InputState.Phone("", InstallmentsFormValidator.InputValidity.Idle),
            ),
            payButtonState = PayButtonState.Disable,
        )
        // Writing to this key emits on the StateFlow from getStateFlow, so observers of uiState
        // see the cleared form.
        savedStateHandle[STATE_UI] = newUiState
        // The flag is false, so the method starts out not ready to submit.
        savedStateHandle[STATE_SUBMITTABLE] = PaymentMethodSubmitState(paymentMethod, false)
    }

    /**
     * Both a failed search (getOrNull gives null) and an empty result hide the suggestions and
     * clear the list. Every outcome resets selectedSuggestion to null.
     */
    private suspend fun updateCitySuggestions(query: String) {
        val cities: List<City>? = cityRepository.searchCities(query).getOrNull()
        val suggestionsState = if (!cities.isNullOrEmpty()) {
            CitySuggestionsState(cities, true, null)
        } else {
            CitySuggestionsState(emptyList(), false, null)
        }
        // The state is read after the suspending search, so edits made while it ran are kept. Only
        // suggestionsState is replaced, and the city field's text and validity stay as they are.
        val currentUiState = uiState.value
        val formState = uiState.value.formState
        savedStateHandle[STATE_UI] = currentUiState.copy(
            formState = formState.copy(
                cityZipCodeInputState = formState.cityZipCodeInputState.copy(suggestionsState = suggestionsState),
            ),
        )
    }

    /**
     * The single event type carries the redirect URI the UI should open.
     */
    sealed interface ViewEvent {
        data class ShowOneyForm(val redirectUri: String) : ViewEvent
    }

    /**
     * Parcelable lets the whole state be stored in the SavedStateHandle. simulation starts as
     * null.
     */
    @Parcelize
    data class UiState(
        val formState: FormState,
        val simulation: InstallmentsSimulation?,
        val payButtonState: PayButtonState,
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
     * Each subclass fixes its inputType, so the UI can map a state to its input view. Each
     * subclass overrides text and validity as data class properties, so copy and equality use
     * them.
     */
    sealed class InputState(
        val inputType: InputsViewsTypes,
        open val text: String,
        open val validity: InstallmentsFormValidator.InputValidity,
    ) : Parcelable {

        @Parcelize
        data class FirstName(
            override val text: String,
            override val validity: InstallmentsFormValidator.InputValidity,
        ) : InputState(InputsViewsTypes.FIRSTNAME, text, validity)

        @Parcelize
        data class LastName(
            override val text: String,
            override val validity: InstallmentsFormValidator.InputValidity,
        ) : InputState(InputsViewsTypes.LASTNAME, text, validity)

        @Parcelize
        data class Address(
            override val text: String,
            override val validity: InstallmentsFormValidator.InputValidity,
        ) : InputState(InputsViewsTypes.ADDRESS, text, validity)

        /**
         * This is the only input that also carries suggestion state.
         */
        @Parcelize
        data class CityZipCode(
            override val text: String,
            override val validity: InstallmentsFormValidator.InputValidity,
            val suggestionsState: CitySuggestionsState,
        ) : InputState(InputsViewsTypes.CITY_ZIPCODE, text, validity)

        @Parcelize
        data class Phone(
            override val text: String,
            override val validity: InstallmentsFormValidator.InputValidity,
        ) : InputState(InputsViewsTypes.PHONE, text, validity)
    }

    /**
     * In updateCitySuggestions, isDisplayed is true only when the list is non-empty.
     */
    @Parcelize
    data class CitySuggestionsState(
        val suggestions: List<City>,
        val isDisplayed: Boolean,
        val selectedSuggestion: City?,
    ) : Parcelable

    /**
     * Each key must be distinct. STATE_UI holds UiState, STATE_SUBMITTABLE holds
     * PaymentMethodSubmitState, and ARG_TRANSACTION_DATA_INFO is read for the transaction data.
     */
    companion object {
        private const val STATE_UI = "saved_state:ui"
        private const val STATE_SUBMITTABLE = "saved_state:submittable"
        private const val ARG_TRANSACTION_DATA_INFO = "arg:transaction-data-info"
    }
}
