/*
 * Holds the company-information page state in the SavedStateHandle under PAGE_STATE_KEY, so it
 * survives process recreation. Helper classes such as the address loaders and the headquarter
 * resolver read pageState and write back through handle[PAGE_STATE_KEY], so they share a single
 * source of truth. On creation the view model shows Loading, fetches the account, and builds
 * either the form or a Failure state. A nested coroutine then prefills the auto-complete address
 * from the headquarter location. One-time events are sent through the effects channel.
 */
package app.payment8

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cymetro.CymeTroDelegate
import accountsession.AccountFetchTask
import app.address.AddressType
import app.bridge3.DelegateBridge
import app.category.BusinessCategory
import app.delegate2.AdLoader2
import app.interop.AppFacade
import app.outcome.Outcome
import app.room.tracker.ConversationRepositoryHolder
import app.validation2.Category2
import app.validation2.ValidityKind
import fr.ixvator.features.jalmevan.model.AutoCompleteAddressField
import fr.ixvator.features.jalmevan.model.CityZipCodeField
import fr.ixvator.features.jalmevan.model.CityZipCodeUiModel
import fr.ixvator.features.jalmevan.model.CompanyInformationForm
import fr.ixvator.features.jalmevan.model.MemberTypeUiModel
import fr.ixvator.features.jalmevan.model.PageState
import fr.ixvator.features.jalmevan.model.TextInputField
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class CompanyInformationViewModel(
    val handle: SavedStateHandle,
    private val accountRepository: AccountFetchTask,
    val headquarterRepository: AppFacade,
    private val locationRepository: ConversationRepositoryHolder,
    val addressSuggestionRepository: CymeTroDelegate,
    val addressValidator: DelegateBridge,
    private val tracker: DashboardStatsSource,
) : ViewModel() {

    /**
     * This is read once at construction, and an absent key gives false.
     */
    private val selectedSection: Boolean = handle[SELECTED_SECTION_KEY] ?: false

    /**
     * getLiveData returns the LiveData tied to this key, so every write to handle[PAGE_STATE_KEY]
     * reaches observers of this property.
     */
    val pageState: MutableLiveData<PageState>
        get() = handle.getLiveData(PAGE_STATE_KEY)

    /**
     * This is a rendezvous channel, so send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to one collector only.
     */
    val effects = Channel<Any>()
    val effectsFlow: Flow<Any> = effects.receiveAsFlow()

    private var suggestionAddressJob: Job? by AdLoader2()

    init {
        viewModelScope.launch {
            // Loading is set before the suspending fetch, so observers leave any earlier state at
            // once.
            handle[PAGE_STATE_KEY] =
                PageState.Loading
            when (val result = accountRepository.fetchAccount()) {
                is Outcome.Success -> {
                    val account = result.value
                    val businessDetails = account.businessDetails
                    val member = account.member
                    // A missing member and a member with a null isAdmin both give Unknown.
                    val memberTypeUiModel = when (member?.isAdmin) {
                        true -> MemberTypeUiModel.Administrator
                        false -> MemberTypeUiModel.Operator
                        null -> MemberTypeUiModel.Unknown
                    }

                    val name = businessDetails?.name.orEmpty()
                    val siret = businessDetails?.siret.orEmpty()
                    // The business category is mapped to Category2 only to obtain its localized
                    // label, with NA and UNKNOWN both giving NA. A missing category gives an empty
                    // string.
                    val activitySector = businessDetails?.category
                        ?.let { category ->
                            when (category) {
                                BusinessCategory.VEHICLES -> Category2.VEHICLES
                                BusinessCategory.PROPERTY -> Category2.PROPERTY
                                BusinessCategory.MULTIMEDIA -> Category2.MULTIMEDIA
                                BusinessCategory.HOUSE -> Category2.HOUSE
                                BusinessCategory.HOBBY -> Category2.HOBBY
                                BusinessCategory.SERVICES -> Category2.SERVICES
                                BusinessCategory.PROFESSIONAL_MATERIAL -> Category2.PROFESSIONAL_MATERIAL
                                BusinessCategory.JOB -> Category2.JOB
                                BusinessCategory.VACATION -> Category2.VACATION
                                BusinessCategory.MODE -> Category2.MODE
                                BusinessCategory.NA, BusinessCategory.UNKNOWN -> Category2.NA
                                BusinessCategory.FAMILY -> Category2.FAMILY
                            }
                        }
                        ?.localizedLabel().orEmpty()
                    val city: String? = businessDetails?.postalAddress?.city
                    val zipCode: String? = businessDetails?.postalAddress?.zipCode
                    val address: String = businessDetails?.postalAddress?.address.orEmpty()
                    // A null city or zip code becomes an empty string, so the field never holds
                    // null.
                    val cityZipCodeUiModel = CityZipCodeUiModel(city.orEmpty(), zipCode.orEmpty())
                    // A missing phone number gives an empty string.
                    val phoneNumber = businessDetails?.phoneNumber?.fullPhoneNumber?.toString().orEmpty()
                    // The raw enum name is kept as the sector id, for example "VEHICLES", and it
                    // is empty when there is no category.
                    val activitySectorId = businessDetails?.category?.name
                    val companyType = businessDetails?.typology

                    val isAdministrator = memberTypeUiModel is MemberTypeUiModel.Administrator
                    // The street field is disabled for administrators, and every other text field
                    // starts enabled. The auto-complete field starts empty and is filled by the
                    // prefill coroutine below.
                    val formDisplay = CompanyInformationForm(
                        isAdministrator,
                        companyName = TextInputField(name, isDisable = false),
                        companyType = companyType,
                        activitySector = TextInputField(activitySector, isDisable = false),
                        siret = TextInputField(siret, isDisable = false),
                        cityZipCode = CityZipCodeField(cityZipCodeUiModel.city, cityZipCodeUiModel.zipCode),
                        streetAddress = TextInputField(address, isDisable = isAdministrator),
                        autoCompleteAddress = AutoCompleteAddressField(
                            value = "",
                            query = "",
                            isChecking = false,
                            confirmValidation = false,
                            autoCompleteAddressError = ValidityKind.NONE,
                            suggestions = persistentListOf(),
                        ),
                        phoneNumber = phoneNumber,
                        activitySectorId = activitySectorId.orEmpty(),
                    )
                    // Both forms start as the same instance. Later edits change displayedForm,
                    // while initialForm stays the reference that changes are compared against.
                    handle[PAGE_STATE_KEY] =
                        PageState.DisplayForm(
                            displayedForm = formDisplay,
                            initialForm = formDisplay,
                        )

                    // Prefill the auto-complete address with the headquarter address
                    viewModelScope.launch {
                        // The address stays empty when the fetch fails or returns no location, and
                        // that empty value is still written to the form below.
                        var headquarterAddress = ""
                        when (val location = locationRepository.fetchLocation(AddressType.HEADQUARTER.code.orEmpty())) {
                            is Outcome.Success -> {
                                val value = location.value
                                if (value != null) {
                                    var street = value.streetWithPlaceIdentifier
                                    if (street.isBlank()) {
                                        // If the combined street is blank, an address is built
                                        // from its parts. For example, number "12", name "Rue
                                        // Haute", city "Lyon" and identifier "P1" give "12 Rue
                                        // Haute, Lyon (P1)".
                                        street = "${value.streetNumber} ${value.streetName}, ${value.city} (${value.placeIdentifier})"
                                    }
                                    headquarterAddress = street
                                }
                            }
                            is Outcome.Failure -> {
                            }
                        }
                        // The state is read again after the suspending fetch. Edits made meanwhile
                        // are kept, and nothing is written if the page is no longer a form.
                        val displayForm = pageState.value as? PageState.DisplayForm
                        if (displayForm != null) {
                            val form = displayForm.displayedForm
                            val field = form.autoCompleteAddress.copy(
                                value = headquarterAddress,
                                query = headquarterAddress,
                            )
                            // The prefilled field goes into both forms, so the prefill alone does
                            // not make the form look changed. A null initialForm stays null.
                            handle[PAGE_STATE_KEY] =
                                PageState.DisplayForm(
                                    displayedForm = form.copy(autoCompleteAddress = field),
                                    initialForm = displayForm.initialForm?.copy(autoCompleteAddress = field),
                                )
                        }
                    }
                }
                is Outcome.Failure -> {
                    // A failed account fetch replaces Loading with Failure, and no prefill runs.
                    handle[PAGE_STATE_KEY] =
                        PageState.Failure
                }
            }
        }
    }

    override fun onCleared() {
        // This cancels a pending suggestion request, if there is one, when the view model is
        // destroyed.
        suggestionAddressJob?.cancel()
        super.onCleared()
    }

    companion object {
        const val SELECTED_SECTION_KEY = "selected_section"
        /**
         * This key is shared with the helper classes, which write the page state directly through
         * handle.
         */
        const val PAGE_STATE_KEY = "saved_state:page_state"
    }
}
