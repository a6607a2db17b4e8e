/*
 * Drives the installments checkout form: each field the view reports goes through
 * InstallmentsFormValidator, and the outcome is stored in the SavedStateHandle, where it is
 * exposed as LiveData and rolled up into a FormValidity record. Edits to the city field also start
 * a cancellable coroutine that fetches city suggestions, and a picked suggestion supplies the city
 * and zip code. onPay only acts once every field is valid; it reads the stored values, sends a
 * tracking event, calls the payment use case and stores the result. A later confirmation
 * republishes that result, so the payment has to finish before the confirmation is useful.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.Price
import fr.ixvator.core.references.City
import fr.ixvator.features.selectpaymentmethod.R
import fr.ixvator.features.selectpaymentmethod.model.InputType
import fr.ixvator.features.selectpaymentmethod.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.model.PaymentMethodSubmitState
import fr.ixvator.features.selectpaymentmethod.ui.methods.PaymentMethodViewModel
import fr.ixvator.features.selectpaymentmethod.validator.InstallmentsFormValidator
import fr.ixvator.libraries.paymentcore.model.PaymentState
import fr.ixvator.libraries.paymentcore.tracking.PaymentTracker
import fr.ixvator.libraries.paymentcore.tracking.PaymentTrackingEvent
import fr.ixvator.libraries.paymentcore.tracking.toTrackingEvent
import fr.ixvator.libraries.resultof.successOrDefault
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.usecases.getcitysuggestions.GetCitySuggestionsUseCase
import fr.ixvator.usecases.paymentusecase.PayWithInstallmentsUseCase
import fr.ixvator.usecases.paymentusecase.model.BillingAddress
import fr.ixvator.usecases.paymentusecase.model.InstallmentsType
import fr.ixvator.usecases.user.GetUserUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * Holds one form bound to a single InstallmentsType, passed through the assisted factory together
 * with the SavedStateHandle. All form state lives in the handle, keyed by the companion constants.
 */
internal class InstallmentsPaymentMethodViewModel @AssistedInject constructor(
    @Assisted private val handle: SavedStateHandle,
    @Assisted private val installmentsType: InstallmentsType,
    private val installmentsFormValidator: InstallmentsFormValidator,
    private val payWithInstallmentsUseCase: PayWithInstallmentsUseCase,
    private val getCitySuggestionsUseCase: GetCitySuggestionsUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val tracker: PaymentTracker
) : PaymentMethodViewModel(handle) {

    // <editor-fold default state desc="Public and private user interface">

    private val _navigationEvents: SingleLiveEvent<NavigationEvent> = SingleLiveEvent()
    /**
     * Read-only view of the event source that onPay and onInstallmentsConfirmation push navigation
     * or snackbar events into.
     */
    internal val navigationEvents: LiveData<NavigationEvent>
        get() = _navigationEvents

    /**
     * Backed by the handle key, so it emits whenever onFormInputChange writes a new validity for
     * the first name; the other getLiveData properties below work the same way for their keys.
     */
    internal val firstNameInputValidityState: LiveData<InstallmentsFormValidator.InputValidity>
        get() = handle.getLiveData(SAVED_STATE_INPUT_FIRST_NAME)

    internal val lastNameInputValidityState: LiveData<InstallmentsFormValidator.InputValidity>
        get() = handle.getLiveData(SAVED_STATE_INPUT_LAST_NAME)

    internal val citySuggestionsState: LiveData<CitySuggestionsState>
        get() = handle.getLiveData(SAVED_STATE_SUGGESTED_CITIES)

    internal val phoneNumberInputValidityState: LiveData<InstallmentsFormValidator.InputValidity>
        get() = handle.getLiveData(SAVED_STATE_INPUT_PHONE_NUMBER)

    /**
     * Falls back to all five flags being false when nothing has been stored yet, so an untouched
     * form counts as invalid.
     */
    private val formValidityState: FormValidity
        get() = handle.get(SAVED_STATE_FORM_VALIDITY) ?: FormValidity(false, false, false, false, false)

    /**
     * Kept so that each new city entry cancels the suggestion fetch still running for the previous
     * one.
     */
    private var citySuggestionsJob: Job? = null

    private val _cleanFormEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    internal val clearFormEvent: LiveData<Unit>
        get() = _cleanFormEvent

    /**
     * Holds the option picked in the selector, or null when some other payment method is selected.
     */
    internal val installmentsOptionCheckedState: LiveData<InstallmentsType>
        get() = handle.getLiveData(SAVED_STATE_INSTALLMENTS_OPTION_CHECKED)

    // </editor-fold>

    // <editor-fold default state desc="Overrides">

    override fun onPaymentMethodSelected(selectedPaymentMethod: PaymentMethod) {
        // Records the checked option whatever this instance's own installmentsType is. Picking any
        // non-installments method clears the option and asks the view to clear its form.
        when (selectedPaymentMethod) {
            PaymentMethod.Installments3x -> {
                handle[SAVED_STATE_INSTALLMENTS_OPTION_CHECKED] =
                    InstallmentsType.INSTALLMENTS_3
            }
            PaymentMethod.Installments4x -> {
                handle[SAVED_STATE_INSTALLMENTS_OPTION_CHECKED] =
                    InstallmentsType.INSTALLMENTS_4
            }
            else -> {
                handle[SAVED_STATE_INSTALLMENTS_OPTION_CHECKED] = null
                clearForm()
            }
        }
    }

    override fun onPay(
        selectedPaymentMethod: PaymentMethod,
        orderId: String,
        amount: Price
    ) {
        // Act only if in parameter is selected option with this formType
        if ((selectedPaymentMethod is PaymentMethod.Installments3x && installmentsType == InstallmentsType.INSTALLMENTS_3) ||
            (selectedPaymentMethod is PaymentMethod.Installments4x && installmentsType == InstallmentsType.INSTALLMENTS_4)
        ) {

            // The pay request is dropped silently while any of the five flags is false.
            if (!formValidityState.isValid) {
                return
            }

            // These casts run after the form validity check above, so the first name, last name
            // and phone number entries hold Valid states here.
            val firstName = with(
                handle.get<InstallmentsFormValidator.InputValidity>(SAVED_STATE_INPUT_FIRST_NAME)
            ) { (this as InstallmentsFormValidator.InputValidity.Valid).input }
            val lastName = with(
                handle.get<InstallmentsFormValidator.InputValidity>(SAVED_STATE_INPUT_LAST_NAME)
            ) { (this as InstallmentsFormValidator.InputValidity.Valid).input }
            val address = handle.get<String>(SAVED_STATE_INPUT_ADDRESS)
            val city = handle.get<String>(SAVED_STATE_INPUT_CITY)
            val zipCode = handle.get<String>(SAVED_STATE_INPUT_ZIP_CODE)
            val phoneNumber = handle.get<InstallmentsFormValidator.InputValidity>(
                SAVED_STATE_INPUT_PHONE_NUMBER
            ).let { (it as InstallmentsFormValidator.InputValidity.Valid).input }

            // Loading is published before the coroutine starts, so the view can react while the
            // use case is still running.
            _paymentStateEvent.value = PaymentState.Loading

            // tracking
            val trackingEvent = if (selectedPaymentMethod is PaymentMethod.Installments3x) {
                PaymentTrackingEvent.Installments3xPayClicked(orderId = orderId)
            } else if (selectedPaymentMethod is PaymentMethod.Installments4x) {
                PaymentTrackingEvent.Installments4xPayClicked(orderId = orderId)
            } else {
                throw IllegalStateException()
            }
            // The event is sent synchronously, before the payment call and whatever its outcome.
            tracker.send(trackingEvent.toTrackingEvent(), getUserUseCase().isPart())

            // Pay with the use case
            viewModelScope.launch {
                // The billing address comes from the handle. In this class the city and zip code
                // are written only by onCitySuggestionItemClick, and the address is the raw text
                // stored by onFormInputChange.
                val result = payWithInstallmentsUseCase(
                    orderId = orderId,
                    amount = amount,
                    installmentsType = installmentsType,
                    firstName = firstName,
                    lastName = lastName,
                    billingAddress = BillingAddress(
                        city = city,
                        countryIso = "FR",
                        zipCode = zipCode,
                        addressLine1 = address
                    ),
                    phoneNumber = phoneNumber
                )

                // clean form after payment
                clearForm()

                // The result is stored rather than published here; onInstallmentsConfirmation
                // publishes it later, once the user confirms.
                handle[SAVED_STATE_PAYMENT_STATE] = result

                when (result) {
                    is PaymentState.Accepted -> {
                        // requireNotNull throws inside the coroutine if an accepted result carries
                        // no redirect URI.
                        _navigationEvents.value = NavigationEvent.ShowOneyFormWebView(
                            redirectUri = requireNotNull(result.data.redirectUri),
                            paymentMethod = selectedPaymentMethod
                        )
                    }
                    else -> {
                        _navigationEvents.value =
                            NavigationEvent.ShowSnackbarError(
                                R.string.select_payment_method_installments_snackbar_error
                            )
                    }
                }.exhaustive
            }
        }
    }

    // </editor-fold default state>

    private fun clearForm() {
        _cleanFormEvent.value = Unit
    }

    /**
     * Callers pass only the fields that changed and leave the rest null. Each return below exits
     * the whole function, so when an unchanged validity is detected, later fields and the
     * submit-state update at the end are skipped for that call.
     */
    fun onFormInputChange(
        firstName: String? = null,
        lastName: String? = null,
        address: String? = null,
        cityAndPostalCode: String? = null,
        phoneNumber: String? = null
    ) {
        firstName?.let {
            installmentsFormValidator.check(InputType.FIRSTNAME, it).apply {
                // An unchanged validator result means there is nothing to update.
                if (this == handle.get<InstallmentsFormValidator.InputValidity>(
                        SAVED_STATE_INPUT_FIRST_NAME
                    )
                ) {
                    return
                }

                // A blank first name with no prior state is stored as Idle, not as the validator's
                // verdict. The validity flag is still set from the verdict, so it stays false
                // unless the validator returned Valid.
                if (it.isBlank() && handle.get<InstallmentsFormValidator.InputValidity>(
                        SAVED_STATE_INPUT_FIRST_NAME
                    ) == null
                ) {
                    handle[SAVED_STATE_INPUT_FIRST_NAME] =
                        InstallmentsFormValidator.InputValidity.Idle
                } else {
                    handle[SAVED_STATE_INPUT_FIRST_NAME] =
                        this
                }
                updateFormValidityState { formValidityState ->
                    formValidityState.copy(isFirstNameValid = this is InstallmentsFormValidator.InputValidity.Valid)
                }
            }
        }

        lastName?.let {
            installmentsFormValidator.check(InputType.LASTNAME, it).apply {
                if (this == handle.get<InstallmentsFormValidator.InputValidity>(
                        SAVED_STATE_INPUT_LAST_NAME
                    )
                ) {
                    return
                }
                // Same Idle rule as for the first name: a blank last name with no prior state is
                // stored as Idle.
                if (it.isBlank() && handle.get<InstallmentsFormValidator.InputValidity>(
                        SAVED_STATE_INPUT_LAST_NAME
                    ) == null
                ) {
                    handle[SAVED_STATE_INPUT_LAST_NAME] =
                        InstallmentsFormValidator.InputValidity.Idle
                } else {
                    handle[SAVED_STATE_INPUT_LAST_NAME] = this
                }

                updateFormValidityState { formValidityState ->
                    formValidityState.copy(isLastNameValid = this is InstallmentsFormValidator.InputValidity.Valid)
                }
            }
        }

        address?.let {
            // Here the raw text is compared and stored, not an InputValidity; only the flag
            // records whether the validator accepts it.
            if (address == handle[SAVED_STATE_INPUT_ADDRESS]) {
                return
            }
            handle[SAVED_STATE_INPUT_ADDRESS] = address

            updateFormValidityState { formValidityState ->
                formValidityState.copy(
                    isAddressValid = installmentsFormValidator.check(InputType.ADDRESS, address) is InstallmentsFormValidator.InputValidity.Valid
                )
            }
        }

        cityAndPostalCode?.let {
            // Only the flag is updated from the typed text. The city and zip code used for payment
            // are set when a suggestion is clicked.
            updateFormValidityState { formValidityState ->
                formValidityState.copy(
                    isCityAndPostalCodeValid = installmentsFormValidator.check(InputType.CITY_ZIPCODE, it) is InstallmentsFormValidator.InputValidity.Valid
                )
            }

            // Fetch city suggestions.
            citySuggestionsJob?.cancel()
            citySuggestionsJob = viewModelScope.launch {
                // Blank or whitespace-only input starts no fetch and leaves the previous
                // suggestion state untouched.
                if (it.trim().isNotEmpty()) {
                    // A failed lookup falls back to an empty list, which hides the suggestions.
                    val cities = getCitySuggestionsUseCase.fetchSuggestions(it).successOrDefault(emptyList())
                    handle.set(
                        SAVED_STATE_SUGGESTED_CITIES,
                        if (cities.isNotEmpty() && cities.first().label != it) {
                            CitySuggestionsState.Show(cities)
                        } else {
                            CitySuggestionsState.Hide
                        }
                    )
                }
            }
        }

        phoneNumber?.let {
            // The phone number has no Idle case; even a blank entry stores the validator's result.
            installmentsFormValidator.check(InputType.PHONE, it).apply {
                if (this == handle.get<InstallmentsFormValidator.InputValidity>(
                        SAVED_STATE_INPUT_PHONE_NUMBER
                    )
                ) {
                    return
                }

                handle[SAVED_STATE_INPUT_PHONE_NUMBER] = this

                updateFormValidityState { formValidityState ->
                    formValidityState.copy(isPhoneNumberValid = this is InstallmentsFormValidator.InputValidity.Valid)
                }
            }
        }

        val isFormValid = formValidityState.isValid
        // The when covers both enum values, so every instance maps to exactly one installments
        // payment method.
        val paymentMethod = when (installmentsType) {
            InstallmentsType.INSTALLMENTS_3 -> PaymentMethod.Installments3x
            InstallmentsType.INSTALLMENTS_4 -> PaymentMethod.Installments4x
        }
        // Republished after every call that reaches this point, pairing this form's method with
        // its current overall validity.
        handle[SAVED_STATE_SUBMIT_PAYMENT_OPTION] = PaymentMethodSubmitState(
            paymentMethod as PaymentMethod,
            isFormValid
        )
    }

    // If a proposition is selected, we will update the saved state to redraw the view.
    fun onCitySuggestionItemClick(city: City) {
        // The suggestion list is hidden first, then the city and zip code that onPay reads are
        // stored.
        handle[SAVED_STATE_SUGGESTED_CITIES] = CitySuggestionsState.Hide
        handle[SAVED_STATE_INPUT_CITY] = city.city
        handle[SAVED_STATE_INPUT_ZIP_CODE] = city.zipCode
    }

    // If the user has checked the confirmation checkbox, we can submit the payment for Oney
    // immediately.
    // If not, just ignore the action and trigger a snackbar error
    fun onInstallmentsConfirmation(isInstallmentsConfirmed: Boolean) {
        // The confirmation republishes the result that onPay stored. If no payment has completed
        // yet, the stored value is null.
        if (isInstallmentsConfirmed) {
            _paymentStateEvent.value = handle[SAVED_STATE_PAYMENT_STATE]
        } else {
            _navigationEvents.value = NavigationEvent.ShowSnackbarError(
                R.string.select_payment_method_installments_error_installments_not_confirmed
            )
        }
    }

    /**
     * Read-modify-write on the handle: the current record, or the all-false default, is passed to
     * the block and the copy it returns replaces it.
     */
    private fun updateFormValidityState(block: (FormValidity) -> FormValidity) {
        handle[SAVED_STATE_FORM_VALIDITY] = block(formValidityState)
    }

    /**
     * Represents the navigation events that can occur in the [InstallmentsPaymentMethodViewModel]
     */
    internal sealed class NavigationEvent {

        /**
         * Event to navigate to the WebView associated with Oney
         *
         * @param redirectUri url of the Oney WebView
         * @param paymentMethod defines the Oney format (3 or 4 payments)
         */
        data class ShowOneyFormWebView(
            val redirectUri: String,
            val paymentMethod: PaymentMethod,
        ) : NavigationEvent()

        /**
         * Event to display a snackbar error
         *
         * @param errorMessageRes resource id of the error message to display
         */
        data class ShowSnackbarError(@StringRes val errorMessageRes: Int) : NavigationEvent()
    }

    /**
     * Represents the current state of the Installments form
     */
    @Parcelize
    data class FormValidity(
        val isFirstNameValid: Boolean,
        val isLastNameValid: Boolean,
        val isAddressValid: Boolean,
        val isCityAndPostalCodeValid: Boolean,
        val isPhoneNumberValid: Boolean,
    ) : Parcelable {
        /**
         * True only when all five flags are true. For example, with first name, last name, address
         * and phone valid but no accepted city entry, it stays false.
         */
        val isValid: Boolean
            get() = isFirstNameValid && isLastNameValid && isAddressValid && isCityAndPostalCodeValid && isPhoneNumberValid
    }

    /**
     * Parcelable so the current suggestion state can be kept in the SavedStateHandle.
     */
    sealed class CitySuggestionsState : Parcelable {
        @Parcelize
        data class Show(val suggestions: List<City>) : CitySuggestionsState()

        @Parcelize
        object Hide : CitySuggestionsState()
    }

    /**
     * The handle and installments type are supplied at creation time, while Dagger injects the
     * validator, use cases and tracker.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted handle: SavedStateHandle, installmentsType: InstallmentsType): InstallmentsPaymentMethodViewModel
    }

    /**
     * Keys for the SavedStateHandle entries this class reads and writes.
     */
    companion object {
        internal const val SAVED_STATE_INPUT_FIRST_NAME =
            "saved_state:first_name"
        internal const val SAVED_STATE_INPUT_LAST_NAME =
            "saved_state:last_name"
        internal const val SAVED_STATE_INPUT_ADDRESS =
            "saved_state:address"
        internal const val SAVED_STATE_INPUT_CITY =
            "saved_state:city"
        internal const val SAVED_STATE_INPUT_ZIP_CODE =
            "saved_state:zip_code"
        internal const val SAVED_STATE_INPUT_PHONE_NUMBER =
            "saved_state:phone_number"
        internal const val SAVED_STATE_FORM_VALIDITY =
            "saved_state:form_validity"
        internal const val SAVED_STATE_PAYMENT_STATE =
            "saved_state:payment_state"
        internal const val SAVED_STATE_SUGGESTED_CITIES = "saved_state:suggested_cities"
    }
}
