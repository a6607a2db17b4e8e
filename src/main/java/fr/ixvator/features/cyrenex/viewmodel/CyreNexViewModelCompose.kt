/*
 * Backs a screen for viewing and editing a user's personal information: it loads the account, a
 * postal address for PART accounts, and extra info (occupational category and focuses) into a
 * Form, then shows it as a PageState kept in the SavedStateHandle. UI actions enter through
 * onAction, which first updates the edited copy of the form and then rebuilds the shown FormState
 * through notifyFormChanged. Two forms are kept, the loaded baseline and the edited copy;
 * submitting compares them, sends only the changed parts, and moves the baseline forward when the
 * submission succeeds. One-shot outcomes such as update results, data takeout replies and
 * navigation go out as PageEvents over a channel. Edits only reach the page once loading has
 * produced a Display state, because notifyFormChanged returns early otherwise.
 */
package fr.ixvator.features.cyrenex.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.property
import fr.ixvator.config.entity.IdentityRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.account.AccountMember
import fr.ixvator.core.account.AccountType
import fr.ixvator.core.account.Title
import fr.ixvator.domains.address.GetDefaultUserAddress
import fr.ixvator.domains.address.UpdateUserAddress
import fr.ixvator.domains.address.model.AddressError
import fr.ixvator.features.cyrenex.model.Form
import fr.ixvator.features.cyrenex.model.Form.CivilityTitle
import fr.ixvator.features.cyrenex.model.PageAction
import fr.ixvator.features.cyrenex.model.PageEvent
import fr.ixvator.features.cyrenex.model.PageState
import fr.ixvator.features.cyrenex.model.PageState.Display.TakeOutState
import fr.ixvator.features.cyrenex.model.form.AccountFocusField
import fr.ixvator.features.cyrenex.model.form.ActivitySectorField
import fr.ixvator.features.cyrenex.model.form.BirthDateField
import fr.ixvator.features.cyrenex.model.form.CityZipCodeField
import fr.ixvator.features.cyrenex.model.form.CivilityTitleField
import fr.ixvator.features.cyrenex.model.form.FirstNameField
import fr.ixvator.features.cyrenex.model.form.FormState
import fr.ixvator.features.cyrenex.model.form.LastNameField
import fr.ixvator.features.cyrenex.model.form.StreetField
import fr.ixvator.features.cyrenex.tracking.CyreNexTracker
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.usecases.accountoccupationalcategories.entities.AccountOccupationalCategory
import fr.ixvator.usecases.accountusecase.GetAccountV2UseCase
import fr.ixvator.usecases.accountusecase.UpdateAccountMemberUseCase
import fr.ixvator.usecases.accountusecase.exceptions.UpdateMemberError
import fr.ixvator.usecases.getcitysuggestions.GetCitySuggestionsUseCase
import fr.ixvator.usecases.user.UserExtraInfoUseCase
import fr.ixvator.usecases.userdatatakeout.UserDataTakeoutError
import fr.ixvator.usecases.userdatatakeout.UserDataTakeoutUseCase
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import fr.ixvator.features.cyrenex.model.hasAddressChanged
import fr.ixvator.features.cyrenex.model.hasExtraInfoChanged
import fr.ixvator.features.cyrenex.model.hasPersonalInformationChanged

/**
 * Every UI change in this class goes through the handle: page state, both forms and the initial
 * birth date are stored under the companion keys.
 */
@HiltViewModel
class CyreNexViewModelCompose @Inject constructor(
    private val handle: SavedStateHandle,
    private val getAccount: GetAccountV2UseCase,
    private val getAddress: GetDefaultUserAddress,
    private val getCitySuggestions: GetCitySuggestionsUseCase,
    private val updateAccountMemberUseCase: UpdateAccountMemberUseCase,
    private val updateUserAddress: UpdateUserAddress,
    private val userDataTakeoutUseCase: UserDataTakeoutUseCase,
    private val userExtraInfoUseCase: UserExtraInfoUseCase,
    private val tracker: CyreNexTracker,
) : ViewModel() {

    /**
     * Starts as Loading until loadPersonalInformation writes a Display or Failure state; sendState
     * is the only writer of this key in this class.
     */
    internal val pageState: StateFlow<PageState> = handle.getStateFlow(SAVED_STATE_PAGE_STATE, PageState.Loading)
    /**
     * Created with no capacity argument, so it is a rendezvous channel: each send suspends until a
     * collector receives the event, which is why sendEvent launches a coroutine per event.
     */
    private val _pageEvent = Channel<PageEvent>()
    /**
     * receiveAsFlow hands each event to only one collector, so events are consumed once.
     */
    internal val pageEvent: Flow<PageEvent> = _pageEvent.receiveAsFlow()

    /**
     * Exposed separately from the form and written only after a successful account load; it stays
     * null on failure.
     */
    val initialBirthDate: StateFlow<Long?> = handle.getStateFlow(SAVED_INITIAL_BIRTH_DATE, null)

    /**
     * The baseline form as loaded or as last submitted successfully; isSubmittable and the
     * hasXChanged checks compare the edited form against it.
     */
    private var _initialForm: Form? by handle.property(SAVED_INITIAL_FORM)
    /**
     * Reads the saved edited form and falls back to the baseline while nothing has been edited
     * yet, so before the first edit this equals _initialForm and the form is not submittable.
     */
    private var _updatedForm: Form?
        get() = handle.get<Form>(SAVED_UPDATED_FORM) ?: _initialForm
        set(value) = handle.set(SAVED_UPDATED_FORM, value)

    /**
     * Holds the running suggestion request so a newer query or a selection can cancel it.
     */
    private var citySuggestionsJob: Job? = null

    init {
        // Loading starts as soon as the view model is created, so the page leaves Loading without
        // any UI call.
        loadPersonalInformation()
    }

    /**
     * Load the user's account information
     * and use the retrieved data to initialize the UI data
     */
    private fun loadPersonalInformation() {
        tracker.displayPage()
        viewModelScope.launch {
            // Only a failed account fetch leads to PageState.Failure; a failed address fetch falls
            // back to an empty address instead.
            when (val account = getAccount()) {
                is ResultOf.Success -> {
                    // Only PART accounts get an address. If it cannot be fetched, street, city and
                    // zip code are empty strings, so the fields still appear, just blank.
                    val address = if (account.value.type == AccountType.PART) {
                        getAddress().successOrNull()?.let {
                            Form.Address(
                                street = it.street1,
                                cityZipCode = Form.CityZipCode(city = it.city, zipCode = it.zipCode),
                            )
                        } ?: Form.Address(street = "", cityZipCode = Form.CityZipCode(city = "", zipCode = ""))
                    } else {
                        null
                    }

                    // Both extra info calls run one after the other after the account is fetched;
                    // either may be null, which leaves the selection null and the options empty.
                    val accountOccupationalCategory = userExtraInfoUseCase.getAccountOccupationalCategory()
                    val accountFocus = userExtraInfoUseCase.getAccountFocuses()
                    val form = Form(
                        isPro = account.value.type == AccountType.PRO,
                        civilityTitle = when (account.value.member?.title) {
                            // Title mapping when loading: MR stays MR, MISS, MS and MRS all become
                            // MRS, and a missing member or any other title becomes OTHER.
                            Title.MR -> CivilityTitle.MR
                            Title.MISS, Title.MS, Title.MRS -> CivilityTitle.MRS
                            else -> CivilityTitle.OTHER
                        },
                        firstName = account.value.member?.firstName,
                        lastName = account.value.member?.lastName,
                        birthDate = account.value.member?.dateOfBirth?.toDate()?.time,
                        address = address,
                        activitySector = accountOccupationalCategory?.userOccupationalCategory,
                        pointOfInterest = accountFocus?.userFocusIndexes,
                        activitySectors = accountOccupationalCategory?.availableCategories.orEmpty(),
                        focuses = accountFocus?.availableFocus.orEmpty(),
                    )
                    // The baseline is stored before the page is shown, so the first edit already
                    // has something to compare against.
                    _initialForm = form

                    initPageState(
                        isPro = form.isPro,
                        formState = initFormState(form),
                        takeOutState = initTakeOutState(),
                    )

                    // Written after the Display state is sent, so observers may briefly see the
                    // page with a null initial birth date.
                    handle[SAVED_INITIAL_BIRTH_DATE] = account.value.member?.dateOfBirth?.toDate()?.time
                }
                is ResultOf.Failure -> sendState(PageState.Failure)
            }
        }
    }

    /**
     * Builds the shown fields from a Form. The civility options list every CivilityTitle value,
     * city suggestions start empty, and the street and city fields exist only for non-pro forms.
     * Submitting starts disabled.
     */
    private fun initFormState(form: Form) = FormState(
        civilityTitleField = CivilityTitleField(
            options = CivilityTitle.values().toList(),
            value = form.civilityTitle,
        ),
        firstNameField = FirstNameField(value = form.firstName),
        lastNameField = LastNameField(value = form.lastName),
        birthDateField = BirthDateField(
            value = form.birthDate?.toBirthDateFormat(),
        ),
        streetField = if (form.isPro) null else StreetField(value = form.address?.street.orEmpty()),
        cityZipCodeField = if (form.isPro) null else CityZipCodeField(options = emptyList(), value = form.address?.cityZipCode?.toString()),
        activitySectorField = ActivitySectorField(options = form.activitySectors, form.activitySector),
        pointOfInterestField = AccountFocusField(options = form.focuses, form.pointOfInterest),
        isSubmittable = false,
        isLoading = false,
    )

    private fun initPageState(isPro: Boolean, formState: FormState, takeOutState: TakeOutState) {
        sendState(PageState.Display(isPro = isPro, formState = formState, takeOutState = takeOutState))
    }

    /**
     * Whether data takeout is offered comes from a remote config flag read once when the page is
     * built.
     */
    private fun initTakeOutState() = TakeOutState(
        isLoading = false,
        isEnabled = RemoteConfig.repository.get(IdentityRemoteConfigs.DASHBOARD_PRO_PERSONAL_INFOS_TAKEOUT_DATA),
    )

    /**
     * Each non-null argument replaces that field's shown value and revalidates it with checkError;
     * a null argument leaves the field as it is, so this method cannot clear a field to null.
     * isSubmittable defaults to comparing the edited and baseline forms with equals at call time.
     * isLoading defaults to false, so any call that does not pass true clears the loading flag.
     */
    private fun notifyFormChanged(
        civilityTitle: Form.CivilityTitle? = null,
        firstName: String? = null,
        lastName: String? = null,
        birthDate: Long? = null,
        street: String? = null,
        cityZipCode: String? = null,
        cityZipCodeSuggestions: List<String>? = null,
        activitySector: AccountOccupationalCategory? = null,
        pointOfInterest: List<Int>? = null,
        isSubmittable: Boolean = _updatedForm != _initialForm,
        isLoading: Boolean = false,
    ) {
        // Outside a Display state (still loading, or failed) edits are not shown at all.
        val state = pageState.value as? PageState.Display ?: return
        var formState = state.formState

        if (civilityTitle != null) {
            // The safe calls leave a field null when the FormState never had it, as with street
            // and city for pro accounts.
            formState = formState.copy(civilityTitleField = formState.civilityTitleField?.copy(value = civilityTitle)?.checkError())
        }
        if (firstName != null) {
            formState = formState.copy(firstNameField = formState.firstNameField?.copy(value = firstName)?.checkError())
        }
        if (lastName != null) {
            formState = formState.copy(lastNameField = formState.lastNameField?.copy(value = lastName)?.checkError())
        }
        if (birthDate != null) {
            formState = formState.copy(birthDateField = formState.birthDateField?.copy(value = birthDate.toBirthDateFormat())?.checkError())
        }
        if (street != null) {
            formState = formState.copy(streetField = formState.streetField?.copy(value = street)?.checkError())
        }
        if (cityZipCode != null) {
            // Options are replaced together with the value, so a call that passes cityZipCode
            // without suggestions clears the list; typing a new query uses this to hide old
            // suggestions.
            formState = formState.copy(cityZipCodeField = formState.cityZipCodeField?.copy(value = cityZipCode, options = cityZipCodeSuggestions.orEmpty())?.checkError())
        }
        if (activitySector != null) {
            formState = formState.copy(activitySectorField = formState.activitySectorField?.copy(value = activitySector)?.checkError())
        }
        if (pointOfInterest != null) {
            // Unlike the other fields, the focus selection is not run through checkError.
            formState = formState.copy(pointOfInterestField = formState.pointOfInterestField?.copy(value = pointOfInterest))
        }

        // Submitting needs both a change from the baseline and valid fields, e.g. an edited first
        // name with an invalid last name stays disabled.
        sendState(
            state.copy(
                formState = formState.copy(
                    isSubmittable = isSubmittable && formState.isValid,
                    isLoading = isLoading,
                ),
            ),
        )
    }

    /*

        EVENTS HANDLER

     */
    fun onAction(action: PageAction) {
        // Each form edit updates the saved edited form first, then the shown field, so the default
        // isSubmittable sees the new value.
        when (action) {
            is PageAction.OnUpdateForm.OnCivilityTitleChanged -> {
                // If no form has loaded yet, the edited form stays null.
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
            is PageAction.OnUpdateForm.OnBirthDateChanged -> {
                _updatedForm = _updatedForm?.copy(birthDate = action.value)
                notifyFormChanged(birthDate = action.value)
            }
            is PageAction.OnUpdateForm.OnStreetChanged -> {
                // For pro forms the address is null, so the street change is not stored in the
                // form.
                _updatedForm = _updatedForm?.copy(address = _updatedForm?.address?.copy(street = action.value))
                notifyFormChanged(street = action.value)
            }
            is PageAction.OnUpdateForm.OnCityZipCodeChanged -> fetchCityZipCodeSuggestions(action.value)
            is PageAction.OnUpdateForm.OnCityZipCodeSelected -> {
                // Selecting a suggestion updates the stored form and the UI field, clearing the
                // suggestion list and recomputing isSubmittable. A pending suggestion request is
                // cancelled so its response cannot bring back the typed text.
                citySuggestionsJob?.cancel()
                // The parsed value is stored as the address and the stored suggestions are
                // cleared.
                _updatedForm = _updatedForm?.copy(
                    address = _updatedForm?.address?.copy(cityZipCode = Form.CityZipCode.fromString(action.value)),
                    suggestions = emptyList(),
                )
                notifyFormChanged(cityZipCode = action.value, cityZipCodeSuggestions = emptyList())
            }
            is PageAction.OnUpdateForm.OnActivitySectorChanged -> {
                _updatedForm = _updatedForm?.copy(activitySector = action.value)
                notifyFormChanged(activitySector = action.value)
            }
            is PageAction.OnUpdateForm.OnPointOfInterestChanged -> {
                _updatedForm = _updatedForm?.copy(pointOfInterest = action.value)
                notifyFormChanged(pointOfInterest = action.value)
            }

            is PageAction.OnSubmitFormClicked -> submitForm()
            is PageAction.OnTakeOutDataClicked -> launchTakeOutDataRequest()
            is PageAction.OnDeleteProAccountClicked -> sendEvent(_pageEvent, PageEvent.OnShowDeleteProAccountCustomerService)
            is PageAction.OnLegalMentionsClicked -> sendEvent(_pageEvent, PageEvent.OnShowPrivacyDetails)
            is PageAction.OnBackPressed -> sendEvent(_pageEvent, PageEvent.OnBackPressed)
        }
    }

    /**
     * Stores the typed text at once so the field follows the keyboard, then asks for matching
     * cities in the background.
     */
    private fun fetchCityZipCodeSuggestions(query: String) {
        // Only an existing address is updated; with no address the query is shown but not stored
        // in the form.
        _updatedForm = _updatedForm?.copy(address = _updatedForm?.address?.let { it.copy(cityZipCode = Form.CityZipCode.fromString(query)) })
        // Passes no suggestions, so the old list is hidden until the new results arrive.
        notifyFormChanged(cityZipCode = query)
        citySuggestionsJob?.cancel()
        citySuggestionsJob = viewModelScope.launch {
            // Each keystroke launches its own request and cancels the previous one, so only the
            // latest query updates the suggestions.
            when (val r = getCitySuggestions.fetchSuggestions(query)) {
                is ResultOf.Success -> {
                    // transform list of cities to list of String
                    val citySuggestions = r.value.map { "${it.city} ${it.zipCode}" }
                    // Suggestions are also saved in the edited form.
                    _updatedForm = _updatedForm?.copy(suggestions = citySuggestions)
                    notifyFormChanged(cityZipCode = query, cityZipCodeSuggestions = citySuggestions)
                }
                is ResultOf.Failure -> {
                    // Update suggestion list with empty list
                    _updatedForm = _updatedForm?.copy(suggestions = emptyList())
                    notifyFormChanged(cityZipCode = query, cityZipCodeSuggestions = emptyList())
                }
            }
        }
    }

    /**
     * The loading flag is set before anything is sent; a null edited form goes down the PART path.
     */
    private fun submitForm() {
        notifyFormChanged(isLoading = true)

        // Pro and PART accounts are submitted differently: pro accounts only update the member,
        // PART accounts may update the member, the address and the extra info.
        if (_updatedForm?.isPro == true) {
            submitProForm()
        } else {
            submitPartForm()
        }
    }

    /**
     * Up to three updates start together as async children of one coroutine, each only when its
     * part differs from the baseline. A skipped update counts as successful, so the outcome
     * reflects only what was actually sent.
     */
    private fun submitPartForm() {
        viewModelScope.launch {
            val updateAccountDeferred: Deferred<ResultOf<AccountMember, UpdateMemberError>>? =
                _updatedForm?.let { updated ->
                    if (updated.hasPersonalInformationChanged(_initialForm)) {
                        // The member update sends title, names and birth date together whenever
                        // any of them changed.
                        async {
                            updateAccountMemberUseCase.invoke(
                                title = when (_updatedForm?.civilityTitle) {
                                    // Title mapping when saving: MRS, MR and MISS keep their title
                                    // and any other value, including OTHER, is sent as UNKNOWN.
                                    CivilityTitle.MRS -> fr.ixvator.core.account.Title.MRS
                                    CivilityTitle.MR -> fr.ixvator.core.account.Title.MR
                                    CivilityTitle.MISS -> fr.ixvator.core.account.Title.MISS
                                    else -> Title.UNKNOWN
                                },
                                firstName = _updatedForm?.firstName,
                                lastName = _updatedForm?.lastName,
                                birthDate = _updatedForm?.birthDate?.toBirthDate(),
                            )
                        }
                    } else {
                        null
                    }
                }
            val updateAddressDeferred: Deferred<ResultOf<Unit, AddressError>>? = _updatedForm?.let {
                // The address update sends street, zip code and city together when any part of the
                // address changed.
                if (_updatedForm?.hasAddressChanged(_initialForm) == true) {
                    async {
                        updateUserAddress(
                            street = _updatedForm?.address?.street,
                            zipCode = _updatedForm?.address?.cityZipCode?.zipCode,
                            city = _updatedForm?.address?.cityZipCode?.city,
                        )
                    }
                } else {
                    null
                }
            }
            val updateAccountFocusesAndCategoryDeferred = _updatedForm?.let {
                if (_updatedForm?.hasExtraInfoChanged(_initialForm) == true) {
                    async {
                        userExtraInfoUseCase.updateAccount(
                            focusIndexes = _updatedForm?.pointOfInterest,
                            accountCategory = _updatedForm?.activitySector?.index?.toInt(),
                        )
                    }
                } else {
                    null
                }
            }

            // The extra info result is used directly as a Boolean, while the member and address
            // results are ResultOf values read through isSuccess.
            val isAccountUpdated = updateAccountFocusesAndCategoryDeferred?.await() ?: true
            val isMemberUpdated = updateAccountDeferred?.await()?.isSuccess ?: true
            val isAddressUpdated = updateAddressDeferred?.await()?.isSuccess ?: true
            // Member and extra info together count as "information", and the address is judged on
            // its own, which gives the four outcomes below.
            val isInformationUpdated = isMemberUpdated && isAccountUpdated

            when {
                isInformationUpdated && isAddressUpdated -> {
                    // Only full success moves the baseline forward. After a partial failure
                    // nothing is moved forward, so a retry sends the parts that succeeded again.
                    _initialForm = _updatedForm
                    // The submit button is disabled outright here instead of being recomputed from
                    // the forms.
                    notifyFormChanged(isSubmittable = false, isLoading = false)
                    sendEvent(_pageEvent, PageEvent.UpdateInformation.Success)
                }
                isInformationUpdated && !isAddressUpdated -> {
                    sendEvent(_pageEvent, PageEvent.UpdateInformation.AddressFailure)
                    // The default arguments clear loading and recompute isSubmittable, which stays
                    // true because the edits still differ from the baseline.
                    notifyFormChanged()
                }
                !isInformationUpdated && isAddressUpdated -> {
                    sendEvent(_pageEvent, PageEvent.UpdateInformation.AccountFailure)
                    notifyFormChanged()
                }
                else -> {
                    sendEvent(_pageEvent, PageEvent.UpdateInformation.Failure)
                    notifyFormChanged()
                }
            }
        }
    }

    /**
     * Sends only title and names; birth date, address and extra info are not part of a pro update.
     */
    private fun submitProForm() {
        viewModelScope.launch {
            val result = updateAccountMemberUseCase(
                title = when (_updatedForm?.civilityTitle) {
                    // For pro accounts only MR and MRS keep their title; MISS and OTHER are sent
                    // as UNKNOWN.
                    CivilityTitle.MR -> fr.ixvator.core.account.Title.MR
                    CivilityTitle.MRS -> fr.ixvator.core.account.Title.MRS
                    else -> Title.UNKNOWN
                },
                firstName = _updatedForm?.firstName,
                lastName = _updatedForm?.lastName,
            )
            when (result) {
                is ResultOf.Success -> {
                    _initialForm = _updatedForm
                    sendEvent(_pageEvent, PageEvent.UpdateInformation.Success)
                }
                is ResultOf.Failure -> sendEvent(_pageEvent, PageEvent.UpdateInformation.AccountFailure)
            }
            // The baseline is advanced only on success, so after a failure the form is still
            // compared to the previously saved values.
            notifyFormChanged()
        }
    }

    private fun launchTakeOutDataRequest() {
        // Changes only the takeout loading flag, and only while the page is in Display state.
        fun notifyDataTakeOutLoading(loading: Boolean) {
            (pageState.value as? PageState.Display).let {
                if (it != null) {
                    sendState(it.copy(takeOutState = it.takeOutState.copy(isLoading = loading)))
                }
            }
        }

        // The loading flag is set before the request starts and cleared in every outcome, before
        // the event is sent.
        notifyDataTakeOutLoading(true)
        viewModelScope.launch {
            when (val result = userDataTakeoutUseCase()) {
                is ResultOf.Success -> {
                    notifyDataTakeOutLoading(false)
                    sendEvent(_pageEvent, PageEvent.UserDataTakeout.RequestSent)
                }
                // A request that was already sent gets its own event
                is ResultOf.Failure -> {
                    val event = if (result.value is UserDataTakeoutError.AlreadySent) {
                        PageEvent.UserDataTakeout.RequestAlreadySent
                    } else {
                        // Any error other than AlreadySent falls back to the generic failure
                        // event.
                        PageEvent.UserDataTakeout.Failure
                    }
                    notifyDataTakeOutLoading(false)
                    sendEvent(_pageEvent, event)
                }
            }
        }
    }

    private fun sendState(state: PageState) {
        // Writing to the handle is what updates pageState, since pageState reads the same key
        // through getStateFlow.
        handle[SAVED_STATE_PAGE_STATE] = state
    }

    /**
     * Sends from a new coroutine so callers never suspend; each event waits there until it is
     * collected, or until viewModelScope is cancelled.
     */
    private fun <T> sendEvent(channel: Channel<T>, event: T) {
        viewModelScope.launch {
            channel.send(event)
        }
    }

    /**
     * Keys shared by the state flows, the form properties and sendState; changing one separates
     * saved values from the code that reads them.
     */
    companion object {
        const val SAVED_STATE_PAGE_STATE = "saved_state:page_state"
        const val SAVED_UPDATED_FORM = "saved_state:updated_form"
        const val SAVED_INITIAL_FORM = "saved_state:initial_form"
        const val SAVED_INITIAL_BIRTH_DATE = "saved_state:updated_initial_birthdate"
    }
}
