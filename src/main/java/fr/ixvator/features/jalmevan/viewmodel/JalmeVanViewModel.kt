/*
 * Drives a company-information edit screen. It loads the account when created, keeps an editable
 * form beside the last saved one, looks up city and zip code suggestions, and submits the edited
 * form. All screen state lives in the SavedStateHandle under the companion keys, and every
 * LiveData getter reads one of those keys, so writing a key is what updates the UI. The "current"
 * form is the saved baseline, and it must be stored before edits can happen. One-shot send results
 * go out through a channel-backed flow.
 */
package fr.ixvator.features.jalmevan.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.features.jalmevan.model.AccountUiModel
import fr.ixvator.features.jalmevan.model.CityZipCodeUiModel
import fr.ixvator.features.jalmevan.model.CompanyInformationForm
import fr.ixvator.features.jalmevan.model.PageState
import fr.ixvator.features.jalmevan.model.UpdateInformationEvent
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.accountusecase.GetAccountV2UseCase
import fr.ixvator.usecases.accountusecase.UpdateAccountV2UseCase
import fr.ixvator.usecases.getcitysuggestions.GetCitySuggestionsUseCase

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class JalmeVanViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val getAccountV2UseCase: GetAccountV2UseCase,
    private val getCitySuggestions: GetCitySuggestionsUseCase,
    private val updateAccountV2UseCase: UpdateAccountV2UseCase
) : ViewModel() {

    // Falls back to the current form when no update form has been stored yet
    private var _updateForm: CompanyInformationForm?
        get() = handle.get<CompanyInformationForm>(SAVED_STATE_COMPANY_INFORMATION_UPDATE_FORM)
            ?: handle.get<CompanyInformationForm>(SAVED_STATE_COMPANY_INFORMATION_CURRENT_FORM)
        set(value) {
            // The value is stored first, so the getter used on the next line returns the new form.
            // The form can be sent only when it differs from the saved one and validates: editing
            // a field and then restoring its saved value sets the flag back to false, as long as
            // the forms compare equal.
            handle[SAVED_STATE_COMPANY_INFORMATION_UPDATE_FORM] = value
            handle[SAVED_STATE_FORM_CAN_BE_SEND] = _updateForm != handle.get<CompanyInformationForm>(SAVED_STATE_COMPANY_INFORMATION_CURRENT_FORM)
                    && value != null
                    && value.validate()
        }

    /**
     * getLiveData returns LiveData backed by the handle, so each handle[key] = value write emits
     * to observers.
     */
    internal val pageState: LiveData<PageState>
        get() = handle.getLiveData(SAVED_STATE_PAGE_STATE)

    internal val companyInformationUpdateForm: LiveData<CompanyInformationForm>
        get() = handle.getLiveData<CompanyInformationForm>(SAVED_STATE_COMPANY_INFORMATION_UPDATE_FORM)

    internal val citySuggestions: LiveData<List<CityZipCodeUiModel>>
        get() = handle.getLiveData(SAVED_STATE_CITY_SUGGESTIONS)

    internal val currentCityZipCode: LiveData<CityZipCodeUiModel>
        get() = handle.getLiveData(SAVED_STATE_CURRENT_CITY_ZIPCODE)

    internal val formCanBeSend: LiveData<Boolean>
        get() = handle.getLiveData(SAVED_STATE_FORM_CAN_BE_SEND)

    /**
     * Channel() has no buffer, so send suspends until a collector receives. receiveAsFlow hands
     * each event to only one collector.
     */
    private val _updateFormEvent: Channel<UpdateInformationEvent> = Channel()
    internal val updateFormEvent: Flow<UpdateInformationEvent> = _updateFormEvent.receiveAsFlow()

    /**
     * The load starts as soon as the ViewModel is created, before any UI observes it.
     */
    init {
        loadUserCompanyInformation()
    }

    private fun loadUserCompanyInformation() {
        viewModelScope.launch {

            // Loading is published before the suspending call, so the UI can show progress.
            handle[SAVED_STATE_PAGE_STATE] = PageState.Loading

            when (val result = getAccountV2UseCase()) {
                is ResultOf.Success -> {
                    result.value.toUiModel().initForm()
                }

                is ResultOf.Failure -> {
                    // On failure no form is stored, so _updateForm stays null unless a form was
                    // saved earlier, and the edit handlers do nothing.
                    handle[SAVED_STATE_PAGE_STATE] = PageState.Failure
                }
                else -> { /* do nothing */
                }
            }
        }
    }

    /**
     * Both the current and update keys get the same form, so the two stay equal until the user
     * edits.
     */
    private fun AccountUiModel.initForm() {
        val form: CompanyInformationForm = this.toCompanyInformationForm()
        handle[SAVED_STATE_COMPANY_INFORMATION_CURRENT_FORM] = form
        handle[SAVED_STATE_COMPANY_INFORMATION_UPDATE_FORM] = form
        // Null city or zip code values become empty strings in the selected-city state.
        handle[SAVED_STATE_CURRENT_CITY_ZIPCODE] =
            CityZipCodeUiModel(city = form.cityZipCodeField.city.orEmpty(), zipCode = form.cityZipCodeField.zipCode.orEmpty())
        handle[SAVED_STATE_PAGE_STATE] = PageState.DisplayForm(companyInformationForm = form)
    }

    /**
     * Each call writes through the _updateForm setter, which recomputes the send flag. The call is
     * ignored when no form exists.
     */
    fun onAddressChanged(address: String) {
        // TODO add debounce on address or clear previous update task or to update liveData
        // TODO trim
        _updateForm?.let { currentForm ->
            _updateForm = currentForm.copy(addressField = currentForm.addressField.copy(value = address).validate())
        }
    }

    /**
     * Each call launches its own coroutine.
     */
    fun onCityZipCodeChanged(cityZipCode: String) {
        viewModelScope.launch {
            // On failure the list is cleared rather than left stale. Other result kinds leave the
            // list as it is.
            when (val result = getCitySuggestions.fetchSuggestions(cityZipCode)) {
                is ResultOf.Success -> {
                    // mapNotNull drops any entry whose mapping returns null.
                    handle[SAVED_STATE_CITY_SUGGESTIONS] = result.value.mapNotNull { it.mapToCityZipCode() }
                }

                is ResultOf.Failure -> {
                    handle[SAVED_STATE_CITY_SUGGESTIONS] = emptyList<CityZipCodeUiModel>()
                }
                else -> { /* do nothing */
                }
            }
        }
    }

    fun onCityZipCodeSelected(cityZipCode: CityZipCodeUiModel) {
        // Update form because the field validation will be updated
        _updateForm?.let {
            // The city and zip code are validated together, and the setter then recomputes the
            // send flag.
            _updateForm = it.copy(cityZipCodeField = it.cityZipCodeField.copy(city = cityZipCode.city, zipCode = cityZipCode.zipCode).validate())
        }

        // This is to be seen if more valuable to use normal variable and set them at the end if operation successfully done or not
        handle[SAVED_STATE_CITY_SUGGESTIONS] = emptyList<CityZipCodeUiModel>()
        // The displayed city is updated even when no form exists.
        handle[SAVED_STATE_CURRENT_CITY_ZIPCODE] = CityZipCodeUiModel(
            city = cityZipCode.city,
            zipCode = cityZipCode.zipCode
        )
    }

    fun onSendForm() {
        viewModelScope.launch {
            _updateForm.also {
                // A null form sends empty strings. phoneNumber and activitySectorRaw are passed
                // without trimming.
                val result = updateAccountV2UseCase(
                    companyName = it?.companyNameField?.value?.trim().orEmpty(),
                    siretNumber = it?.siretField?.value?.trim().orEmpty(),
                    phoneNumber = it?.phoneNumber.orEmpty(),
                    activitySector = it?.activitySectorRaw.orEmpty(),
                    addressField = it?.addressField?.value?.trim().orEmpty(),
                    cityZipCode = it?.cityZipCodeField?.zipCode?.trim().orEmpty(),
                    city = it?.cityZipCodeField?.city?.trim().orEmpty(),
                )
                if (result is ResultOf.Success) {
                    // Because the channel is unbuffered, the lines after this one run only once a
                    // collector has received the event.
                    _updateFormEvent.send(UpdateInformationEvent.Success)
                    // Update current form as the new state
                    handle[SAVED_STATE_COMPANY_INFORMATION_CURRENT_FORM] = _updateForm
                    // This is set directly because the _updateForm setter is not invoked here.
                    // Current and update forms are now equal.
                    handle[SAVED_STATE_FORM_CAN_BE_SEND] = false
                }
                if (result is ResultOf.Failure<*>) {
                    // On failure the edited form and the send flag stay as they are, so the user
                    // can retry.
                    _updateFormEvent.send(UpdateInformationEvent.Failure)
                }
            }
        }
    }

    companion object {
        /**
         * These keys must stay distinct, since each one backs a separate piece of restored state.
         */
        const val SAVED_STATE_PAGE_STATE = "saved_state:page_state"
        const val SAVED_STATE_COMPANY_INFORMATION_UPDATE_FORM = "saved_state:company_information_update_form"
        const val SAVED_STATE_COMPANY_INFORMATION_CURRENT_FORM = "saved_state:company_information_current_form"
        const val SAVED_STATE_CITY_SUGGESTIONS = "saved_state:city_suggestions"
        const val SAVED_STATE_CURRENT_CITY_ZIPCODE = "saved_state:current_city_zipcode"
        const val SAVED_STATE_FORM_CAN_BE_SEND = "saved_state:form_can_be_send"
    }
}
