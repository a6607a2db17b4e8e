/*
 * Backs a personal-information edit screen: it loads the account and default address into a Form,
 * shows it as a PageState.Display held in the SavedStateHandle, and turns each PageAction into
 * form edits, suggestion lookups, a submit or a data takeout request. Two Form copies drive the
 * flow. The initial one is the baseline from the last load or successful save, the updated one
 * collects edits, and their inequality decides whether submitting is allowed. Every state change
 * goes through sendState, so pageState always mirrors the handle, while one-shot outcomes go out
 * through the event channel. A feature flag picks between two address APIs both when loading and
 * when saving.
 */
package fr.ixvator.features.cyrenex.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.property
import fr.ixvator.common.coroutines.CancelPreviousJob
import fr.ixvator.config.entity.IdentityRemoteConfigs
import fr.ixvator.config.entity.IdentityRemoteFeatureFlags
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.account.PostalAddress
import fr.ixvator.core.account.Title
import fr.ixvator.coreinjection.qualifier.UserAccountFocus
import fr.ixvator.coreinjection.qualifier.UserOccupationalCategory
import fr.ixvator.domains.address.AddressUseCase
import fr.ixvator.domains.address.GetDefaultUserAddress
import fr.ixvator.domains.address.UpdateUserAddress
import fr.ixvator.domains.address.model.AddressType
import fr.ixvator.domains.address.model.UpdatedAddress
import fr.ixvator.features.cyrenex.R
import fr.ixvator.features.cyrenex.model.Form
import fr.ixvator.features.cyrenex.model.PageAction
import fr.ixvator.features.cyrenex.model.PageEvent
import fr.ixvator.features.cyrenex.model.PageState
import fr.ixvator.features.cyrenex.model.form.AccountFocusField
import fr.ixvator.features.cyrenex.model.form.ActivitySectorField
import fr.ixvator.features.cyrenex.model.form.BirthDateField
import fr.ixvator.features.cyrenex.model.form.CityZipCodeField
import fr.ixvator.features.cyrenex.model.form.CivilityTitleField
import fr.ixvator.features.cyrenex.model.form.FirstNameField
import fr.ixvator.features.cyrenex.model.form.FormState
import fr.ixvator.features.cyrenex.model.form.LastNameField
import fr.ixvator.features.cyrenex.model.form.StreetField
import fr.ixvator.features.cyrenex.model.form.TinField
import fr.ixvator.features.cyrenex.model.hasAddressChanged
import fr.ixvator.features.cyrenex.tracking.CyreNexTracker
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.usecases.accountusecase.GetAccountV2UseCase
import fr.ixvator.usecases.accountusecase.UpdateAccountMemberUseCase
import fr.ixvator.usecases.getcitysuggestions.GetCitySuggestionsUseCase
import fr.ixvator.usecases.locationusecase.LocationUseCase
import fr.ixvator.usecases.user.UpdateUserAccountUseCase
import fr.ixvator.usecases.user.UserExtraInfoUseCase
import fr.ixvator.usecases.userdatatakeout.UserDataTakeoutError
import fr.ixvator.usecases.userdatatakeout.UserDataTakeoutUseCase

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Hilt injects the dependencies; the two Provider values are read once, during loading, to seed
 * the activity sector and the account focus in the form.
 */
@HiltViewModel
internal class CyreNexViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val getAccount: GetAccountV2UseCase,
    private val addressUseCase: AddressUseCase,
    private val getAddress: GetDefaultUserAddress,
    private val updateAddress: UpdateUserAddress,
    private val getCitySuggestions: GetCitySuggestionsUseCase,
    private val locationUseCase: LocationUseCase,
    private val updateAccountMemberUseCase: UpdateAccountMemberUseCase,
    private val userDataTakeoutUseCase: UserDataTakeoutUseCase,
    private val userExtraInfoUseCase: UserExtraInfoUseCase,
    private val updateUserAccountUseCase: UpdateUserAccountUseCase,
    @UserOccupationalCategory private val occupationalCategoryProvider: Provider<Int>,
    @UserAccountFocus private val accountFocusProvider: Provider<List<Int>>,
    private val tracker: CyreNexTracker
) : ViewModel() {

    companion object {
        /**
         * Wait between the last city or zip keystroke and the suggestion request, in milliseconds.
         */
        const val CITY_ZIP_CODE_SUGGESTIONS_QUERY_DEBOUNCE_TIME_MS = 300L
        /**
         * Keys under which the page state, both forms and the initial birth date are kept in the
         * SavedStateHandle, so they come back when the handle is restored.
         */
        const val SAVED_STATE_PAGE_STATE = "saved_state:page_state"
        const val SAVED_UPDATED_FORM = "saved_state:updated_form"
        const val SAVED_INITIAL_FORM = "saved_state:initial_form"
        const val SAVED_INITIAL_BIRTH_DATE = "saved_state:updated_initial_birthdate"
    }

    /**
     * The city lookup's delay only debounces if the earlier job stops when a new one is assigned
     * here, which is left to the delegate.
     */
    private var suggestionJob: Job? by CancelPreviousJob()
    private var suggestionAddressJob: Job? by CancelPreviousJob()

    /**
     * Starts as Loading when the handle holds no saved page state, and changes only when sendState
     * writes the same key.
     */
    internal val pageState: StateFlow<PageState> = handle.getStateFlow(SAVED_STATE_PAGE_STATE, PageState.Loading)
    /**
     * Rendezvous channel with no buffer: each send waits until a collector receives, and
     * receiveAsFlow hands each event to a single collector.
     */
    private val _pageEvent: Channel<PageEvent> = Channel()
    internal val pageEvent: Flow<PageEvent> = _pageEvent.receiveAsFlow()

    /**
     * Millisecond value taken from the member's dateOfBirth on each successful load, exposed apart
     * from the form; null until then or when the account has no birth date.
     */
    val initialBirthDate: StateFlow<Long?> = handle.getStateFlow(SAVED_INITIAL_BIRTH_DATE, null)
    /**
     * Baseline for change detection, set on load and replaced by the updated form after a fully
     * successful submit; while it is null, every _updatedForm copy in onAction yields null.
     */
    private var _initialForm: Form? by property(handle, SAVED_INITIAL_FORM)

    // Falls back to the initial form until the user edits something
    private var _updatedForm: Form?
        get() = handle.get<Form>(SAVED_UPDATED_FORM) ?: _initialForm
        set(value) {
            // Storing null here makes the getter fall back to the initial form again.
            handle[SAVED_UPDATED_FORM] = value
        }

    init {
        // Loading starts when the view model is created, so pageState leaves Loading without any
        // call from the screen.
        loadPersonalInformation()
    }

    private fun loadPersonalInformation() {
        tracker.displayPage()
        viewModelScope.launch {
            // Its result is ignored; it is awaited so it finishes before the account is fetched.
            updateUserAccountUseCase()
            getAccount().doIfSuccess { account ->
                // Use new addressing feature
                val address = if (!IdentityRemoteFeatureFlags.UseAddressApiV2.isEnabled()) {
                    loadAddress()
                } else {
                    loadAddressV2()
                }

                // MS and MRS both map to MRS; a missing member or any other title gives OTHER, and
                // the member fields stay null when there is no member.
                val form = Form(
                    civilityTitle = when (account.member?.title) {
                        Title.MS, Title.MRS -> Form.CivilityTitle.MRS
                        Title.MR -> Form.CivilityTitle.MR
                        Title.UNSPECIFIED -> Form.CivilityTitle.UNSPECIFIED
                        else -> Form.CivilityTitle.OTHER
                    },
                    firstName = account.member?.firstName,
                    lastName = account.member?.lastName,
                    birthDate = account.member?.dateOfBirth?.toDate()?.time,
                    tin = account.member?.tin,
                    address = address,
                    rawAddress = address.toRawAddress(),
                    occupationalCategoryIndex = occupationalCategoryProvider.get(),
                    pointOfInterest = accountFocusProvider.get()
                )
                // Set before the page state is published so later default isSubmittable
                // comparisons already have their baseline.
                _initialForm = form
                initPageState(initFormState(form), initTakeOutState())
                handle[SAVED_INITIAL_BIRTH_DATE] = form.birthDate
            }.doIfFailure {
                // Once the page is Failure, form and takeout updates do nothing, since they all
                // require a Display state.
                sendState(PageState.Failure)
            }
        }
    }

    /**
     * A failed or empty result gives an address with blank street, city and zip, so the form
     * always has a non-null address.
     */
    private suspend fun loadAddress(): Form.Address {
        val address = getAddress().successOrNull()
        return if (address != null) {
            Form.Address(
                street = address.street1,
                cityZipCode = Form.CityZipCode(
                    city = address.city,
                    zipCode = address.zipCode
                )
            )
        } else {
            Form.Address(
                street = "",
                cityZipCode = Form.CityZipCode(
                    city = "",
                    zipCode = ""
                )
            )
        }
    }

    /**
     * The street joins number and name with a space, for example 12 and Rue Neuve give 12 Rue
     * Neuve; a failure falls back to the same blank address as loadAddress.
     */
    private suspend fun loadAddressV2(): Form.Address {
        val address = addressUseCase.getDefault().successOrNull()
        return if (address != null) {
            Form.Address(
                street = "${address.streetNumber} ${address.street}",
                cityZipCode = Form.CityZipCode(
                    city = address.city,
                    zipCode = address.zipCode
                )
            )
        } else {
            Form.Address(
                street = "",
                cityZipCode = Form.CityZipCode(
                    city = "",
                    zipCode = ""
                )
            )
        }
    }

    /**
     * Builds the first form state straight from the form without running any field checks, with
     * isSubmittable false since nothing is edited yet. The city field shows the loaded city and
     * zip as the selected value with empty typed text, and the autocomplete address starts with
     * value and query both set to the raw address, or blank when there is none.
     */
    private fun initFormState(form: Form): FormState {
        return FormState(
            civilityTitleField = CivilityTitleField(
                possibleTitleChoiceList = Form.CivilityTitle.values().toList(),
                civilityTitle = form.civilityTitle
            ),
            firstNameField = FirstNameField(
                firstName = form.firstName
            ),
            lastNameField = LastNameField(
                lastName = form.lastName
            ),
            tinField = TinField(
                tin = form.tin
            ),
            birthDateField = BirthDateField(
                formattedBirthDate = form.birthDate?.toBirthDateFormat()
            ),
            streetField = StreetField(
                street = form.address?.street.orEmpty()
            ),
            cityZipCodeField = CityZipCodeField(
                suggestions = emptyList(),
                selectedCityZipCode = form.address?.cityZipCode?.toString(),
                cityZipCode = ""
            ),
            activitySectorField = ActivitySectorField(
                activitySector = form.occupationalCategoryIndex
            ),
            pointOfInterestField = AccountFocusField(
                pointOfInterest = form.pointOfInterest
            ),
            address = Form.AutoCompleteAddress(form.rawAddress.orEmpty(), form.rawAddress.orEmpty()),
            isSubmittable = false,
            isLoading = false,
        )
    }

    /**
     * Takeout availability is read from remote config each time the page is built, with no request
     * running.
     */
    private fun initTakeOutState(): PageState.Display.TakeOutState = PageState.Display.TakeOutState(
        requestInProgress = false,
        isTakeOutAvaible = RemoteConfig.repository.get(IdentityRemoteConfigs.DASHBOARD_PRO_PERSONAL_INFOS_TAKEOUT_DATA)
    )

    private fun initPageState(formState: FormState, takeOutState: PageState.Display.TakeOutState) {
        sendState(
            PageState.Display(
                formState = formState,
                takeOutState = takeOutState
            )
        )
    }

    /**
     * Merges the given changes into the current Display form state and publishes it. Each null
     * parameter leaves its field as it is, and each changed field is re-validated through
     * checkError. isSubmittable defaults to whether the edited form differs from the baseline,
     * evaluated at call time, which is why onAction writes _updatedForm before calling here. For
     * example, changing the first name from Ana to Anna and back makes the forms equal again, so
     * submitting turns off.
     */
    @Suppress("CyclomaticComplexMethod")
    fun notifyFormChanged(
        civilityTitle: Form.CivilityTitle? = null,
        firstName: String? = null,
        lastName: String? = null,
        tin: String? = null,
        birthDate: Long? = null,
        street: String? = null,
        selectedCityZipCode: String? = null,
        cityZipCode: String? = null,
        cityZipCodeSuggestions: List<String>? = null,
        activitySector: Int? = null,
        pointOfInterest: List<Int>? = null,
        addressSuggestions: List<String>? = null,
        queryAddress: String? = null,
        rawAddress: String? = null,
        isCheckingAddress: Boolean? = null,
        confirmAddressValidation: Boolean? = null,
        autocompleteAddressError: Form.AutoCompleteAddressError? = null,
        isSubmittable: Boolean = _updatedForm != _initialForm,
        isLoading: Boolean = false
    ) {
        // Does nothing while the page is Loading or Failure, so edits made before the account
        // loads are dropped.
        val updatedPageState = pageState.value as? PageState.Display ?: return
        var updatedFormState = updatedPageState.formState

        if (civilityTitle != null) {
            val civilityTitleField = updatedFormState.civilityTitleField
                .copy(civilityTitle = civilityTitle)
                .checkError()
            updatedFormState = updatedFormState.copy(civilityTitleField = civilityTitleField)
        }

        if (firstName != null) {
            val firstNameField = updatedFormState.firstNameField
                .copy(firstName = firstName)
                .checkError()
            updatedFormState = updatedFormState.copy(firstNameField = firstNameField)
        }

        if (lastName != null) {
            val lastNameField = updatedFormState.lastNameField
                .copy(lastName = lastName)
                .checkError()
            updatedFormState = updatedFormState.copy(lastNameField = lastNameField)
        }

        // The TIN field is nullable; when the state has none, it stays null whatever value is
        // passed.
        if (tin != null) {
            val tinField = updatedFormState.tinField
                ?.copy(tin = tin)
                ?.checkError()
            updatedFormState = updatedFormState.copy(tinField = tinField)
        }

        if (birthDate != null) {
            val birthDateField = updatedFormState.birthDateField
                .copy(formattedBirthDate = birthDate.toBirthDateFormat())
                .checkError()
            updatedFormState = updatedFormState.copy(birthDateField = birthDateField)
        }

        if (street != null) {
            val streetField = updatedFormState.streetField
                .copy(street = street)
                .checkError()
            updatedFormState = updatedFormState.copy(streetField = streetField)
        }

        // Typing replaces the suggestion list with the one passed, or empties it when none is
        // passed, as the first call in fetchCityZipCodeSuggestions does.
        if (cityZipCode != null) {
            val cityZipCodeField = updatedFormState.cityZipCodeField
                .copy(suggestions = cityZipCodeSuggestions.orEmpty(), cityZipCode = cityZipCode)
                .checkError()
            updatedFormState = updatedFormState.copy(cityZipCodeField = cityZipCodeField)
        }

        // A selection becomes the chosen value and clears the typed text; if cityZipCode was
        // passed too, this block runs after it and its values win.
        if (selectedCityZipCode != null) {
            val cityZipCodeField = updatedFormState.cityZipCodeField
                .copy(
                    suggestions = cityZipCodeSuggestions.orEmpty(),
                    selectedCityZipCode = selectedCityZipCode,
                    cityZipCode = ""
                )
                .checkError()
            updatedFormState = updatedFormState.copy(cityZipCodeField = cityZipCodeField)
        }

        if (activitySector != null) {
            val activitySectorField = updatedFormState.activitySectorField
                .copy(activitySector = activitySector)
                .checkError()
            updatedFormState = updatedFormState.copy(activitySectorField = activitySectorField)
        }

        // Unlike the other fields, the point of interest field is not re-checked.
        if (pointOfInterest != null) {
            val pointOfInterestField = updatedFormState.pointOfInterestField
                .copy(pointOfInterest = pointOfInterest)
            updatedFormState = updatedFormState.copy(pointOfInterestField = pointOfInterestField)
        }

        addressSuggestions?.let {
            updatedFormState = updatedFormState.copy(
                address = updatedFormState.address.copy(addressSuggestions = addressSuggestions)
            )
        }
        queryAddress?.let {
            updatedFormState = updatedFormState.copy(
                address = updatedFormState.address.copy(query = queryAddress)
            )
        }
        // A raw address replaces the whole autocomplete state and drops its suggestions, flags and
        // errors. The flag and error blocks below run after it, so a call that passes both, like
        // the one in onAddressSelected, keeps them.
        rawAddress?.let {
            updatedFormState = updatedFormState.copy(
                address = Form.AutoCompleteAddress(
                    autocompleteAddress = rawAddress,
                    query = rawAddress
                )
            )
        }
        isCheckingAddress?.let {
            updatedFormState = updatedFormState.copy(
                address = updatedFormState.address.copy(isCheckingAddress = it)
            )
        }
        confirmAddressValidation?.let {
            updatedFormState =
                updatedFormState.copy(
                    address = updatedFormState.address.copy(confirmAddressValidation = it)
                )
        }
        autocompleteAddressError?.let {
            updatedFormState =
                updatedFormState.copy(
                    address = updatedFormState.address.copy(autocompleteAddressError = it)
                )
        }

        // Validity covers every field, so one invalid field blocks submitting even when the form
        // has changed; isLoading goes back to false on every call that does not pass it.
        val isValid = updatedFormState.isValid()
        updatedFormState = updatedFormState.copy(
            isSubmittable = isSubmittable && isValid,
            isLoading = isLoading
        )
        sendState(updatedPageState.copy(formState = updatedFormState))
    }

    /**
     * Routes each screen action. Field edits write _updatedForm first and then publish the state,
     * so the submit flag compares the new form. City or zip typing and address typing change only
     * what is shown: the form takes the city and zip only on selection, and the raw address only
     * after geocoding confirms it.
     */
    fun onAction(action: PageAction) {
        when(action) {
            is PageAction.OnUpdateForm.OnCivilityTitleChanged -> {
                _updatedForm = _updatedForm?.copy(civilityTitle = action.value)
                notifyFormChanged(civilityTitle = action.value)
            }
            is PageAction.OnUpdateForm.OnFirstNameChanged -> {
                _updatedForm = _updatedForm?.copy(firstName = action.value)
                notifyFormChanged(firstName = action.value)
            }
            is PageAction.OnUpdateForm.OnLastNameChanged -> {
                _updatedForm = _updatedForm?.copy(lastName = action.value)
                notifyFormChanged(lastName = action.value)
            }
            is PageAction.OnUpdateForm.OnTinChanged -> {
                _updatedForm = _updatedForm?.copy(tin = action.value)
                notifyFormChanged(tin = action.value)
            }
            is PageAction.OnUpdateForm.OnBirthDateChanged -> {
                _updatedForm = _updatedForm?.copy(birthDate = action.value)
                notifyFormChanged(birthDate = action.value)
            }
            is PageAction.OnUpdateForm.OnStreetChanged -> {
                _updatedForm = _updatedForm?.copy(
                    address = _updatedForm?.address?.copy(street = action.value)
                )
                notifyFormChanged(street = action.value)
            }
            is PageAction.OnUpdateForm.OnCityZipCodeChanged -> {
                // Typing alone leaves the form untouched; only a selected suggestion changes its
                // city and zip.
                fetchCityZipCodeSuggestions(query = action.value)
            }
            is PageAction.OnUpdateForm.OnAddressChanged -> {
                // The typed query is shown and any earlier address error cleared before the lookup
                // starts.
                notifyFormChanged(
                    queryAddress = action.value,
                    autocompleteAddressError = Form.AutoCompleteAddressError.NONE
                )
                fetchAddressSuggestions(query = action.value)
            }
            is PageAction.OnUpdateForm.OnAddressSelected -> {
                onAddressSelected(address = action.value)
            }
            PageAction.OnResetAddressField -> {
                // Only the confirmation flag is reset; the form keeps its last confirmed raw
                // address.
                notifyFormChanged(confirmAddressValidation = false)
            }
            is PageAction.OnUpdateForm.OnCityZipCodeSelected -> {
                // The selected text is parsed back into city and zip, and the suggestions stored
                // in the form are cleared.
                _updatedForm = _updatedForm?.copy(
                    address = _updatedForm?.address?.copy(
                        cityZipCode = Form.CityZipCode.fromString(action.value)
                    ),
                    cityZipCodeSuggestions = emptyList()
                )
                notifyFormChanged(selectedCityZipCode = action.value)
            }
            is PageAction.OnUpdateForm.OnActivitySectorChanged -> {
                _updatedForm = _updatedForm?.copy(
                    occupationalCategoryIndex = action.value
                )
                notifyFormChanged(activitySector = action.value)
            }
            is PageAction.OnUpdateForm.OnPointOfInterestChanged -> {
                _updatedForm = _updatedForm?.copy(
                    pointOfInterest = action.value
                )
                notifyFormChanged(pointOfInterest = action.value)
            }
            is PageAction.OnSubmitFormClicked -> {
                submitForm()
            }
            is PageAction.OnTakeOutDataClicked -> {
                launchTakeOutDataRequest()
            }
            is PageAction.OnLegalMentionsClicked -> {
                sendEvent(_pageEvent, PageEvent.OnShowPrivacyDetails)
            }
            is PageAction.OnBackPressed -> {
                sendEvent(_pageEvent, PageEvent.OnBackPressed)
            }
        }
    }


    /**
     * Geocodes the chosen address while a checking flag is shown. A non-blank geocoded address
     * confirms the choice and becomes the form's raw address. A blank one marks the field INVALID
     * and a failed call marks it TECHNICAL; both leave the form's raw address as it was.
     */
    private fun onAddressSelected(address: String) {
        notifyFormChanged(queryAddress = address, isCheckingAddress = true)
        viewModelScope.launch {
            locationUseCase.getGeoCodedLocation(address)
                .doIfSuccess {
                    if (it.address.isNotBlank()) {
                        // Written before the state is published so the submit flag sees the new
                        // raw address.
                        _updatedForm = _updatedForm?.copy(
                            rawAddress = address
                        )
                        notifyFormChanged(
                            rawAddress = address,
                            isCheckingAddress = false,
                            confirmAddressValidation = true
                        )
                    } else {
                        notifyFormChanged(
                            isCheckingAddress = false,
                            autocompleteAddressError = Form.AutoCompleteAddressError.INVALID
                        )
                    }
                }
                .doIfFailure {
                    notifyFormChanged(
                        isCheckingAddress = false,
                        autocompleteAddressError = Form.AutoCompleteAddressError.TECHNICAL
                    )
                }
        }
    }

    /**
     * Shows the typed text at once with an empty suggestion list, then fetches suggestions after
     * the debounce delay. Each suggestion is the city and the zip joined by a space, for example
     * Lyon and 69001 give Lyon 69001. Results go to both the form and the shown state, and a
     * failure empties both.
     */
    fun fetchCityZipCodeSuggestions(query: String) {
        notifyFormChanged(cityZipCode = query)

        suggestionJob = viewModelScope.launch {
            // Add delay to debounce request
            delay(CITY_ZIP_CODE_SUGGESTIONS_QUERY_DEBOUNCE_TIME_MS)

            getCitySuggestions.fetchSuggestions(query)
                .doIfSuccess { suggestions ->
                    val formattedSuggestions = suggestions.map { city ->
                        "${city.city} ${city.zipCode}"
                    }
                    _updatedForm = _updatedForm?.copy(
                        cityZipCodeSuggestions = formattedSuggestions
                    )
                    notifyFormChanged(
                        cityZipCode = query,
                        cityZipCodeSuggestions = formattedSuggestions
                    )
                }
                .doIfFailure {
                    _updatedForm = _updatedForm?.copy(
                        cityZipCodeSuggestions = emptyList()
                    )
                    notifyFormChanged(
                        cityZipCode = query,
                        cityZipCodeSuggestions = emptyList()
                    )
                }
        }
    }

    /**
     * There is no delay and no failure branch, so a failed lookup keeps the suggestions already
     * shown; the list is shown only and never stored in the form.
     */
    private fun fetchAddressSuggestions(query: String) {
        suggestionAddressJob = viewModelScope.launch {
            getCitySuggestions.fetchAddressSuggestions(query)
                .doIfSuccess { suggestions ->
                    notifyFormChanged(
                        addressSuggestions = suggestions
                    )
                }
        }
    }

    /**
     * Saves the edited form. An invalid address stops before any request and only marks the blank
     * fields. Otherwise three updates run one after another: extra info, address, then member.
     * Each one runs even if an earlier one failed, and only when all three succeed does the edited
     * form become the new baseline.
     */
    @Suppress("ReturnCount")
    private fun submitForm() {
        if (_updatedForm?.address?.isValid() == false) {
            checkAddressFormError()
            return
        }

        viewModelScope.launch {
            notifyFormChanged(isLoading = true)
            clearAddressErrors()
            // The address goes into this call only when it changed and the new address API is off;
            // with the flag on, it is saved through addressUseCase below. An unset focus is sent
            // as an empty list.
            val infoUpdated = userExtraInfoUseCase.updateAccount(
                address = if (hasAddressChanged(
                        form = _updatedForm,
                        secondaryForm = _initialForm
                    )
                ) {
                    if (IdentityRemoteFeatureFlags.UseAddressApiV2.isDisabled()) {
                        PostalAddress(
                            addressLine1 = _updatedForm?.address?.street,
                            postalCode = _updatedForm?.address?.cityZipCode?.zipCode,
                            city = _updatedForm?.address?.cityZipCode?.city
                        )
                    } else {
                        null
                    }
                } else {
                    null
                },
                accountFocus = _updatedForm?.pointOfInterest ?: listOf(),
                occupationalCategory = _updatedForm?.occupationalCategoryIndex
            )

            // Stays true when the address is unchanged, so an untouched address never blocks
            // success.
            var addressUpdated = true
            if (hasAddressChanged(_updatedForm, _initialForm)) {
                if (!IdentityRemoteFeatureFlags.UseAddressApiV2.isEnabled()) {
                    updateAddress(
                        street = _updatedForm?.address?.street,
                        zipCode = _updatedForm?.address?.cityZipCode?.zipCode,
                        city = _updatedForm?.address?.cityZipCode?.city
                    ).doIfFailure { addressUpdated = false }
                } else {
                    // The new API gets the form's raw address, either the one loaded at start or
                    // the one confirmed in onAddressSelected.
                    addressUseCase.update(
                        UpdatedAddress(
                            clientUid = "",
                            addressId = "",
                            rawAddress = _updatedForm?.rawAddress.orEmpty(),
                            setAsBilling = true,
                            setAsInvoicing = "",
                            setAsWithdrawal = "",
                            type = AddressType.BULLING
                        )
                    ).doIfFailure { addressUpdated = false }
                }
            }

            var accountUpdated = true
            // Form titles map back to account titles, and OTHER or a missing form becomes UNKNOWN,
            // so a loaded MS is saved as MRS.
            updateAccountMemberUseCase(
                title = when (_updatedForm?.civilityTitle) {
                    Form.CivilityTitle.MRS -> Title.MRS
                    Form.CivilityTitle.MR -> Title.MR
                    Form.CivilityTitle.UNSPECIFIED -> Title.UNSPECIFIED
                    else -> Title.UNKNOWN
                },
                firstName = _updatedForm?.firstName,
                lastName = _updatedForm?.lastName,
                tin = _updatedForm?.tin,
                birthDate = _updatedForm?.birthDate?.toBirthDate()
            ).doIfSuccess { accountUpdated = true }
                .doIfFailure { accountUpdated = false }

            // With the edited form as baseline, the default submit flag turns false until a later
            // edit makes the forms differ again.
            if (infoUpdated && accountUpdated && addressUpdated) {
                _initialForm = _updatedForm

                notifyFormChanged(isSubmittable = false, isLoading = false)

                sendEvent(_pageEvent, PageEvent.UpdateInformation.Success)
            } else {
                // On any failure the baseline stays, so the edits are still submittable once
                // loading ends.
                sendEvent(_pageEvent, PageEvent.UpdateInformation.AccountFailure)

                notifyFormChanged(isLoading = false)
            }
        }
    }

    /**
     * Marks the takeout request as running and asks for a data takeout. It then clears the running
     * flag and sends RequestSent, RequestAlreadySent for that specific error, or Failure for any
     * other error. The local helper touches only the takeout state and does nothing unless the
     * page is displayed.
     */
    fun launchTakeOutDataRequest() {
        fun notifyDataTakeOutLoading(isLoading: Boolean) {
            (pageState.value as? PageState.Display)?.let { oldPageState ->
                sendState(
                    oldPageState.copy(
                        takeOutState = oldPageState.takeOutState
                            .copy(requestInProgress = isLoading)
                    )
                )
            }
        }

        notifyDataTakeOutLoading(true)
        viewModelScope.launch {
            userDataTakeoutUseCase()
                .doIfSuccess {
                    notifyDataTakeOutLoading(false)
                    sendEvent(_pageEvent, PageEvent.UserDataTakeout.RequestSent)
                }
                .doIfFailure { error ->
                    val event = if (error is UserDataTakeoutError.AlreadySent) {
                        PageEvent.UserDataTakeout.RequestAlreadySent
                    } else {
                        PageEvent.UserDataTakeout.Failure
                    }
                    notifyDataTakeOutLoading(false)
                    sendEvent(_pageEvent, event)
                }
        }
    }

    /**
     * The single write path for page state: setting the key updates pageState and keeps the state
     * in the handle.
     */
    private fun sendState(state: PageState) {
        handle[SAVED_STATE_PAGE_STATE] = state
    }

    /**
     * Marks the city and street fields as required when blank. updatedPageState is reassigned
     * after the city change so the street update builds on it, and both errors reach the final
     * state.
     */
    private fun checkAddressFormError() {
        var updatedPageState = pageState.value as? PageState.Display ?: return
        // The selected value is cleared so the field shows empty next to its error.
        if (_updatedForm?.address?.cityZipCode?.city?.isBlank() == true) {
            val cityZipCodeField = updatedPageState.formState.cityZipCodeField
                .copy(
                    selectedCityZipCode = null
                )
                .apply { errorMessage = R.string.cyrenex_field_required_error }
            updatedPageState = updatedPageState.copy(
                formState = updatedPageState.formState.copy(
                    cityZipCodeField = cityZipCodeField
                )
            )
            sendState(updatedPageState)
        }
        if (_updatedForm?.address?.street?.isBlank() == true) {
            val streetField = updatedPageState.formState.streetField
                .copy(
                    street = null
                )
                .apply { errorMessage = R.string.cyrenex_field_required_error }
            sendState(
                updatedPageState.copy(
                    formState = updatedPageState.formState.copy(
                        streetField = streetField
                    )
                )
            )
        }
    }

    /**
     * Removes the error messages from both address fields before saving. Each field is copied
     * before its error is set, so the instance held by the current state is not changed in place.
     */
    private fun clearAddressErrors() {
        val updatedPageState = pageState.value as? PageState.Display ?: return
        val cityZipCodeField = updatedPageState.formState.cityZipCodeField
            .copy()
            .apply { errorMessage = null }
        val streetField = updatedPageState.formState.streetField
            .copy()
            .apply { errorMessage = null }
        sendState(
            updatedPageState.copy(
                formState = updatedPageState.formState.copy(
                    streetField = streetField,
                    cityZipCodeField = cityZipCodeField
                )
            )
        )
    }

    /**
     * Launching lets callers send without suspending; the send waits in viewModelScope until a
     * collector takes the event, and is dropped if the scope is cancelled first.
     */
    private fun <T : Any> sendEvent(channel: Channel<T>, event: T) {
        viewModelScope.launch {
            channel.send(event)
        }
    }
}
