/*
 * Drives an account-settings edit form: user actions arrive through onAction, and each field
 * change is written both to a saved edited copy of the form and to the displayed page state, which
 * is then re-validated and flagged as submittable or not. All screen state lives in the
 * SavedStateHandle under fixed keys, so pageState, currentForm and the initial form survive
 * process recreation. updateFormState and updateTakeOutState change nothing unless the page is in
 * the Display state. One-shot navigation steps go out through a channel exposed as a flow, while
 * address lookups, reloads and the data takeout request run as coroutines in viewModelScope.
 */
package cyrenex.viewmodel

import app.cymetro.CymeTroDelegate
import cyrenex.action.CivilityTitle
import app.accountinfo.action.ClearEvent
import app.accountinfo.action.ConfirmEvent
import app.accountinfo.action.FormEvent
import app.accountinfo.action.OnActivitySectorChanged
import app.accountinfo.action.OnAddressChanged
import app.accountinfo.action.OnAddressSelected
import app.accountinfo.action.OnBirthDateChanged
import app.accountinfo.action.OnCivilityTitleChanged
import app.accountinfo.action.OnFirstNameChanged
import app.accountinfo.action.OnLastNameChanged
import app.accountinfo.action.OnPointOfInterestChanged
import app.accountinfo.action.OnTinChanged
import cyrenex.action.PageEvent
import app.accountinfo.action.RefreshEvent
import app.accountinfo.action.SubmitEvent
import app.accountinfo.action.ValidationStatus
import app.accountinfo.action.ValueEvent
import app.accountinfo.action.WizardStep
import fr.ixvator.common.android.extensions.property
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import abusereport.form.AdDetailTracker
import app.bridge3.DelegateBridge
import app.delegate2.AdLoader2
import app.form.FieldValidator
import app.interop.AppFacade
import app.jobapplications.ApplicationsRepository
import app.outcome.getOrNull
import app.payment2.RemoteRepository
import app.ui.support.ProfileScreenComponents
import fr.ixvator.features.cyrenex.model.Form
import fr.ixvator.features.cyrenex.model.PageState
import fr.ixvator.features.cyrenex.model.form.AccountFocusField
import fr.ixvator.features.cyrenex.model.form.ActivitySectorField
import fr.ixvator.features.cyrenex.model.form.BirthDateField
import fr.ixvator.features.cyrenex.model.form.CivilityTitleField
import fr.ixvator.features.cyrenex.model.form.FirstNameField
import fr.ixvator.features.cyrenex.model.form.LastNameField
import fr.ixvator.features.cyrenex.model.form.TinField
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class CyreNexViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val accountRepository: ApplicationsRepository,
    private val addressRepository: AppFacade,
    private val dispatcher: CymeTroDelegate,
    private val takeoutService: DelegateBridge,
    private val eventTracker: RemoteRepository,
    private val takeoutEvents: DelegateBridge,
    adDetailTracker: AdDetailTracker,
) : ViewModel() {

    // Holds the running address suggestion search
    private var suggestionAddressJob: Job? by AdLoader2(0)
    /**
     * Read-only view of a saved key. Writers assign savedStateHandle["saved_state:page_state"]
     * directly and this flow then emits the new value. It stays Loading until something stores a
     * Display state.
     */
    val pageState: StateFlow<PageState> = savedStateHandle.getStateFlow("saved_state:page_state", PageState.Loading)
    /**
     * The default Channel() has no buffer, so each send suspends until a collector receives it.
     * receiveAsFlow hands each event to only one collector.
     */
    private val pageEvents = Channel<PageEvent>()
    val pageEventsFlow: Flow<PageEvent> = pageEvents.receiveAsFlow()
    private val updatedInitialBirthdate: StateFlow<Long?> = savedStateHandle.getStateFlow("saved_state:updated_initial_birthdate", null)
    /**
     * Baseline form that currentForm is compared against to decide whether the user has made
     * changes.
     */
    private var _initialForm: Form? by savedStateHandle.property("saved_state:initial_form")

    init {
        // Runs once per ViewModel instance, so the display event is tracked once per creation, not
        // on every recomposition.
        adDetailTracker.domainTracker.track("ident-account_settings-account_settings", "ident", mapOf(
            Pair("step_name", "homepage"),
            Pair("action", "display"),
            Pair("action_value", null), Pair("project_name",
            "account_settings")))
        viewModelScope.launch {
            val address = fetchAddress()?:return@launch
        }
    }

    /**
     * Joins the street number and street name with a space, for example "3" and "Main St" give "3
     * Main St". When the lookup yields no value, it returns a blank address instead of null.
     */
    private suspend fun fetchAddress(): Form.Address {
        val address = addressRepository.fetchUserId().getOrNull()
            ?: return Form.Address("", Form.CityZipCode("", ""))
        return Form.Address(street = "${address.streetNumber} ${address.streetName}",
            cityZipCode = Form.CityZipCode(address.city, address.zipCode))
    }

    private fun updateTakeOutState(isLoading: Boolean) {
        // Only the loading flag changes. The current visibility is copied over unchanged.
        val state = pageState.value as? PageState.Display?:return
        savedStateHandle["saved_state:page_state"] =
            state.copy(takeOutState = PageState.Display.TakeOutState(isLoading, state.takeOutState.isVisible))
    }

    /**
     * Each non-null argument replaces one part of the form, and null means leave it as is.
     * hasChanges defaults to comparing currentForm with _initialForm at call time, so callers save
     * the edited form first. isSubmitting defaults to false, so any call that does not pass it
     * clears the submitting flag.
     */
    private fun updateFormState(civilityTitle: CivilityTitle? = null,
        firstName: String? = null,
        lastName: String? = null,
        tin: String? = null,
        birthDate: Long? = null,
        occupationalCategoryIndex: Int? = null,
        focuses: List<String>? = null,
        suggestions: List<Form.AutoCompleteAddress>? = null,
        addressQuery: String? = null,
        selectedAddress: String? = null,
        isChecking: Boolean? = null,
        confirmValidation: Boolean? = null,
        autoCompleteAddressError: ValidationStatus? = null,
        hasChanges: Boolean = currentForm != _initialForm,
        isSubmitting: Boolean = false) {
        val state = pageState.value as? PageState.Display ?:return
        var formState = state.formState
        // Each field is rebuilt with the previous choice list or validation rules and is validated
        // right away, so its validity matches the new value.
        if(civilityTitle != null) formState = formState.copy(civilityTitleField = CivilityTitleField(formState.civilityTitleField.choiceList, civilityTitle).also { FieldValidator.validate(it) })
        if(firstName != null) formState = formState.copy(firstNameField = FirstNameField(firstName, formState.firstNameField.validationRules).also { FieldValidator.validate(it) })
        if(lastName != null) formState = formState.copy(lastNameField = LastNameField(lastName, formState.lastNameField.validationRules).also { FieldValidator.validate(it) })
        // A TIN value is applied only when the form already has a TIN field. A null field stays
        // null.
        if(tin != null) formState = formState.copy(tinField = formState.tinField?.let { TinField(tin, it.validationRules).also { field -> FieldValidator.validate(field) } })
        // The birth date arrives as a Long and is stored in the field as text produced by
        // ProfileScreenComponents.formatDate.
        if(birthDate != null) formState = formState.copy(birthDateField = BirthDateField(ProfileScreenComponents.formatDate(birthDate), formState.birthDateField.validationRules).also { FieldValidator.validate(it) })
        if(occupationalCategoryIndex != null) formState = formState.copy(activitySectorField = ActivitySectorField(occupationalCategoryIndex).also { FieldValidator.validate(it) })
        if(focuses != null) formState = formState.copy(pointOfInterestField = AccountFocusField(focuses))
        if(suggestions != null) formState = formState.copy(address = formState.address.copy(suggestions = suggestions))
        if(addressQuery != null) formState = formState.copy(address = formState.address.copy(rawAddress = addressQuery))
        // Builds a new address object instead of copying the old one, so earlier suggestions,
        // query and flags are not carried over.
        if(selectedAddress != null) formState = formState.copy(address = Form.AutoCompleteAddress(selectedAddress, selectedAddress))
        if(isChecking != null) formState = formState.copy(address = formState.address.copy(isChecking = isChecking))
        if(confirmValidation != null) formState = formState.copy(address = formState.address.copy(confirmValidation = confirmValidation))
        if(autoCompleteAddressError != null) formState = formState.copy(address = formState.address.copy(autoCompleteAddressError = autoCompleteAddressError))
        // The form can only be submitted once it differs from the initial one and every field is valid
        val tinField = formState.tinField
        // First and last name are checked with isValid(true), and the other fields with
        // isValid(false). The TIN passes when it is absent, valid or has a null value. If
        // hasChanges is false, the form is never submittable, whatever its validity.
        val isSubmittable = hasChanges && formState.civilityTitleField.isValid(false) && formState.firstNameField.isValid(true) &&
            formState.lastNameField.isValid(true) && (tinField == null || tinField.isValid(false) || tinField.value == null) &&
            formState.birthDateField.isValid(false) && formState.activitySectorField.isValid(false)
        // isSubmittable and isSubmitting are rewritten on every call, including calls that change
        // no field.
        formState = formState.copy(isSubmittable = isSubmittable, isSubmitting = isSubmitting)
        savedStateHandle["saved_state:page_state"] = state.copy(formState = formState)
    }

    /**
     * Returns the edited copy when one has been saved, otherwise the initial form. It is null when
     * neither is stored.
     */
    val currentForm: Form?
        get() = savedStateHandle["saved_state:updated_form"] ?: _initialForm

    fun onAction(action: ValueEvent) {
        // For value changes, saveUpdatedForm runs before updateFormState so that the default
        // hasChanges sees the new form. Address events never touch the saved form, so they do not
        // affect hasChanges. Typing an address clears its error and starts a suggestion search
        // kept in suggestionAddressJob. Selecting an address shows the checking state, then after
        // fetchAddress returns it stores the selection and clears checking.
        when(action) {
            is OnCivilityTitleChanged -> { saveUpdatedForm(currentForm?.copy(civilityTitle = action.value)); updateFormState(civilityTitle = action.value) }
            is OnFirstNameChanged -> { saveUpdatedForm(currentForm?.copy(firstName = action.value)); updateFormState(firstName = action.value) }
            is OnLastNameChanged -> { saveUpdatedForm(currentForm?.copy(lastName = action.value)); updateFormState(lastName = action.value) }
            is OnTinChanged -> { saveUpdatedForm(currentForm?.copy(tin = action.value)); updateFormState(tin = action.value) }
            is OnBirthDateChanged -> { saveUpdatedForm(currentForm?.copy(birthDate = action.value)); updateFormState(birthDate = action.value) }
            is OnAddressChanged -> { updateFormState(addressQuery = action.value, autoCompleteAddressError = ValidationStatus.NONE); suggestionAddressJob = viewModelScope.launch { searchAddressSuggestions(action.value) } }
            is OnAddressSelected -> { updateFormState(addressQuery = action.value, isChecking = true); viewModelScope.launch { fetchAddress(); updateFormState(selectedAddress = action.value, isChecking = false) } }
            is OnActivitySectorChanged -> { saveUpdatedForm(currentForm?.copy(occupationalCategoryIndex = action.value)); updateFormState(occupationalCategoryIndex = action.value) }
            is OnPointOfInterestChanged -> { saveUpdatedForm(currentForm?.copy(pointOfInterest = action.value)); updateFormState(focuses = action.value) }
            // Only resets confirmValidation. All other fields keep their values.
            ClearEvent -> { updateFormState(confirmValidation = false) }
            is RefreshEvent -> { viewModelScope.launch { loadData() } }
            is ConfirmEvent -> { updateTakeOutState(true); viewModelScope.launch { requestUserDataTakeout() } }
            is FormEvent -> { sendEvent(pageEvents, WizardStep.STEP_C) }
            is SubmitEvent -> { sendEvent(pageEvents, WizardStep.STEP_A) }
        }
    }

    /**
     * Sends from a new coroutine because the unbuffered channel suspends until the UI collects,
     * and onAction cannot suspend.
     */
    private fun sendEvent(channel: Channel<PageEvent>, step: PageEvent) {
        viewModelScope.launch { channel.send(step) }
    }

    /**
     * When currentForm was null, copy yields null. Storing that null makes currentForm fall back
     * to _initialForm.
     */
    private fun saveUpdatedForm(form: Form?) { savedStateHandle["saved_state:updated_form"] = form }
}
