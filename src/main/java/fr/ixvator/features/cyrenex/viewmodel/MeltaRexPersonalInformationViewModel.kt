/*
 * Loads the account, turns it into a personal information form and keeps two copies of it in the
 * SavedStateHandle: the last saved form as the baseline and the form being edited. The page state
 * and a "can be sent" flag sit in the same handle, and the screen observes all of them as
 * LiveData. Field edits go through the `_updateForm` setter, which recomputes that flag. Sending
 * moves the baseline forward, and the lucid id section is filled in after the form is first shown.
 * Nothing here can be edited until `onInit` or `loadAccount` has stored a form; until then every
 * field handler returns early.
 */
package fr.ixvator.features.cyrenex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.domains.getlucididusecase.GetLucidIdUseCase
import com.fenlelia.domains.getlucididusecase.model.LucidIdError
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.config.entity.IdentityFeatureFlags
import fr.ixvator.config.entity.IdentityRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.account.Title
import fr.ixvator.features.cyrenex.model.AccountUiModel
import fr.ixvator.features.cyrenex.model.LucidIdField
import fr.ixvator.features.cyrenex.model.NavigationEvent
import fr.ixvator.features.cyrenex.model.OldPageEvent
import fr.ixvator.features.cyrenex.model.OldPageState
import fr.ixvator.features.cyrenex.model.PersonalInformationForm
import fr.ixvator.features.cyrenex.model.TitleUiModel
import fr.ixvator.features.cyrenex.model.UpdateInformationEvent
import fr.ixvator.features.cyrenex.model.UserDataTakeoutEvent
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.accountusecase.GetAccountV2UseCase
import fr.ixvator.usecases.accountusecase.UpdateAccountMemberUseCase
import fr.ixvator.usecases.userdatatakeout.UserDataTakeoutError
import fr.ixvator.usecases.userdatatakeout.UserDataTakeoutUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class MeltaRexPersonalInformationViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val getAccountV2UseCase: GetAccountV2UseCase,
    private val updateAccountMemberUseCase: UpdateAccountMemberUseCase,
    private val userDataTakeoutUseCase: UserDataTakeoutUseCase,
    private val getLucidIdUseCase: GetLucidIdUseCase,
) : ViewModel() {
    /**
     * Both channels are rendezvous channels read through receiveAsFlow, so each event reaches one
     * collector once, and `send` suspends until a collector takes it.
     */
    private val _updateFormEvent = Channel<UpdateInformationEvent>()
    internal val updateFormEvent: Flow<UpdateInformationEvent> = _updateFormEvent.receiveAsFlow()
    private val _navigationEvent = Channel<NavigationEvent>()
    internal val navigationEvent: Flow<NavigationEvent> = _navigationEvent.receiveAsFlow()

    /**
     * Held as mutable here and exposed read-only through the `LiveData` getters further down.
     */
    private val _userDataTakeoutEvent = SingleLiveEvent<UserDataTakeoutEvent>()
    private val _oldPageEvent = SingleLiveEvent<OldPageEvent>()
    /**
     * Read once when the view model is built; remote config changes after that are not seen here.
     */
    val takeoutVisible = RemoteConfig.repository.get(IdentityRemoteConfigs.DASHBOARD_PRO_PERSONAL_INFOS_TAKEOUT_DATA)

    /**
     * Getters fetch the handle's LiveData for the key, so every `handle[key] = …` write below
     * reaches the observers.
     */
    internal val oldPageState: LiveData<OldPageState>
        get() = handle.getLiveData(SAVED_STATE_PAGE_STATE)

    internal val currentForm: LiveData<PersonalInformationForm>
        get() = handle.getLiveData(SAVED_STATE_PERSONAL_INFORMATION_CURRENT_FORM)

    internal val updatedForm: LiveData<PersonalInformationForm>
        get() = handle.getLiveData(SAVED_STATE_PERSONAL_INFORMATION_UPDATE_FORM)

    // Falls back to the current form while no edited form has been stored
    private var _updateForm: PersonalInformationForm?
        get() = handle[SAVED_STATE_PERSONAL_INFORMATION_UPDATE_FORM]
            ?: handle[SAVED_STATE_PERSONAL_INFORMATION_CURRENT_FORM]
        set(form) {
            // The update key is written before the comparison, so the getter on the next line
            // reads the new form, or the baseline if `form` is null.
            handle[SAVED_STATE_PERSONAL_INFORMATION_UPDATE_FORM] = form

            // Compared with equals against the baseline: typing a name back to its saved value
            // makes `hasChanged` false and disables sending again.
            val hasChanged = _updateForm != handle[SAVED_STATE_PERSONAL_INFORMATION_CURRENT_FORM]
            // Short-circuits, so `validate()` runs only for a changed, non-null form.
            val formCanBeSend = hasChanged && form != null && form.validate()
            handle[SAVED_STATE_FORM_CAN_BE_SEND] = formCanBeSend
        }

    internal val formCanBeSend: LiveData<Boolean>
        get() = handle.getLiveData(SAVED_STATE_FORM_CAN_BE_SEND)

    internal val userDataTakeoutEvent: LiveData<UserDataTakeoutEvent>
        get() = _userDataTakeoutEvent

    internal val oldPageEvent: LiveData<OldPageEvent>
        get() = _oldPageEvent

    /**
     * Each call to loadAccount shows Loading and, on success, replaces both forms, which discards
     * any unsent edits.
     */
    fun onInit() {
        loadAccount()
    }

    fun loadAccount() {
        viewModelScope.launch {
            handle[SAVED_STATE_PAGE_STATE] = OldPageState.Loading

            when (val result = getAccountV2UseCase()) {
                is ResultOf.Success -> {
                    initForm(result.value.toUiModel())
                }
                is ResultOf.Failure -> {
                    // On failure both stored forms are left as they were.
                    handle[SAVED_STATE_PAGE_STATE] = OldPageState.Failure
                }
            }
        }
    }

    /**
     * Writes the handle directly instead of using the `_updateForm` setter, so the send flag is
     * not recomputed here.
     */
    private fun initForm(account: AccountUiModel) {
        val form = account.toPersonalInformationForm()
        handle[SAVED_STATE_PERSONAL_INFORMATION_CURRENT_FORM] = form
        handle[SAVED_STATE_PERSONAL_INFORMATION_UPDATE_FORM] = form
        // Must come before `loadLucidId`, which returns early unless the page state is already
        // DisplayForm.
        handle[SAVED_STATE_PAGE_STATE] = OldPageState.DisplayForm(form)
        loadLucidId()
    }

    private fun loadLucidId() {
        if (IdentityFeatureFlags.ShowLucidIdSection.isEnabled()) {
            val modelState = (oldPageState.value as? OldPageState.DisplayForm) ?: return
            val modelLoading = modelState.form.copy(
                luciIdField = LucidIdField.Loading,
            )
            // The edited form also gets the Loading field, written directly, so the send flag
            // keeps its previous value.
            handle[SAVED_STATE_PAGE_STATE] = OldPageState.DisplayForm(modelLoading)
            handle[SAVED_STATE_PERSONAL_INFORMATION_UPDATE_FORM] = modelLoading
            viewModelScope.launch {
                // Mapping: a success holding null gives NotNeeded, a non-null value gives
                // Provided, NotExist stays NotExist, and Technical gives None.
                val modelLucidId = when (val lucidIdResult = getLucidIdUseCase()) {
                    is ResultOf.Success -> {
                        val lucidIdValue = lucidIdResult.value.value
                        if (lucidIdValue == null) {
                            LucidIdField.NotNeeded
                        } else {
                            LucidIdField.Provided(value = lucidIdValue)
                        }
                    }

                    is ResultOf.Failure -> when (lucidIdResult.value) {
                        LucidIdError.NotExist -> LucidIdField.NotExist
                        LucidIdError.Technical -> LucidIdField.None
                    }
                }

                // Built from the form captured before the request, so the stored edited form
                // becomes that snapshot with the new lucid id field.
                val model = modelState.form.copy(
                    luciIdField = modelLucidId,
                )
                handle[SAVED_STATE_PAGE_STATE] = OldPageState.DisplayForm(model)
                handle[SAVED_STATE_PERSONAL_INFORMATION_UPDATE_FORM] = model
            }
        }
    }

    fun onTitleChanged(titleUiModel: TitleUiModel) {
        // Returns while no form is stored yet. The assignment on the last line goes through the
        // setter and refreshes the send flag.
        val form = _updateForm ?: return
        val titleField = form.titleField.copy(titleUiModel).validate()
        val updatedForm = form.copy(titleField = titleField)
        _updateForm = updatedForm
    }

    /**
     * Same pattern as the title: the field is validated, then the form is stored through the
     * setter.
     */
    fun onFirstNameChanged(firstName: String) {
        val form = _updateForm ?: return
        val updatedForm = form.copy(
            firstNameField = form.firstNameField.copy(firstName).validateFirstName(),
        )
        _updateForm = updatedForm
    }

    fun onLastNameChanged(lastName: String) {
        val form = _updateForm ?: return
        val updatedForm = form.copy(
            lastNameField = form.lastNameField.copy(lastName).validateLastName(),
        )
        _updateForm = updatedForm
    }

    fun onSendForm() {
        viewModelScope.launch {
            // The form is read when the coroutine runs, not when the click happened.
            val form = _updateForm ?: return@launch

            // Any title value other than the three listed maps to UNKNOWN.
            val title = when (form.titleField.value) {
                TitleUiModel.MR -> Title.MR
                TitleUiModel.MRS -> Title.MRS
                TitleUiModel.UNSPECIFIED -> Title.UNSPECIFIED
                else -> Title.UNKNOWN
            }

            // Only the title and the two names are sent; the lucid id field is not part of the
            // update.
            val result = updateAccountMemberUseCase(
                title = title,
                firstName = form.firstNameField.value,
                lastName = form.lastNameField.value,
            )
            when (result) {
                is ResultOf.Success -> {
                    // The sent form becomes the new baseline.
                    handle[SAVED_STATE_PERSONAL_INFORMATION_CURRENT_FORM] = form
                    // Re-read because the user may have edited during the request. With no edits
                    // since, `latestForm` equals `form`, so the flag is false; with a valid edit,
                    // it is true.
                    val latestForm = _updateForm
                    handle[SAVED_STATE_FORM_CAN_BE_SEND] =
                        latestForm != form && latestForm != null && latestForm.validate()
                    // Channel is unbuffered, so this suspends until the screen collects the event;
                    // the baseline is already updated by then.
                    _updateFormEvent.send(UpdateInformationEvent.FormSuccess)
                }

                is ResultOf.Failure -> {
                    // The baseline and the send flag are kept, so the same form can be sent again.
                    _updateFormEvent.send(UpdateInformationEvent.FormFailure)
                }
            }
        }
    }

    fun onDeleteProAccountCustomerServiceClick() {
        _oldPageEvent.value = OldPageEvent.OnShowDeleteProAccountCustomerService
    }

    fun onRequestUserData() {
        // Set before the launch, so the screen sees Loading without waiting for the coroutine.
        _userDataTakeoutEvent.value = UserDataTakeoutEvent.Loading

        viewModelScope.launch {
            when (val result = userDataTakeoutUseCase()) {
                is ResultOf.Success -> {
                    _userDataTakeoutEvent.value = UserDataTakeoutEvent.RequestSent
                }

                is ResultOf.Failure -> {
                    // AlreadySent gets its own event; every other error becomes Failure.
                    val isAlreadySent = result.value is UserDataTakeoutError.AlreadySent

                    _userDataTakeoutEvent.value = when {
                        isAlreadySent -> UserDataTakeoutEvent.RequestAlreadySent
                        else -> UserDataTakeoutEvent.Failure
                    }
                    if (!isAlreadySent) {
                        // Only for errors other than AlreadySent, so an already-sent request
                        // produces no form-level failure event.
                        _updateFormEvent.send(UpdateInformationEvent.TakeoutFailure)
                    }
                }
            }
        }
    }

    fun updateLucidId(lucidId: String?) {
        // Does nothing unless the form is on screen. Null means NotNeeded.
        val modelState = oldPageState.value as? OldPageState.DisplayForm ?: return
        val modelWithLucidId = modelState.form.copy(
            luciIdField = if (lucidId == null) {
                LucidIdField.NotNeeded
            } else {
                LucidIdField.Provided(value = lucidId)
            },
        )
        handle[SAVED_STATE_PAGE_STATE] = OldPageState.DisplayForm(modelWithLucidId)
        // Written directly, like the other lucid id updates, so the send flag is not recomputed.
        handle[SAVED_STATE_PERSONAL_INFORMATION_UPDATE_FORM] = modelWithLucidId
    }

    fun resetTakeoutRequest() {
        // Puts the takeout state back to None after the screen has handled the result.
        _userDataTakeoutEvent.value = UserDataTakeoutEvent.None
    }

    fun onPrivacyMentionClick() {
        _oldPageEvent.value = OldPageEvent.OnShowPrivacyDetails
    }

    fun onUpdateLucidIdClick() {
        // Launched because channel `send` suspends until the screen collects.
        viewModelScope.launch {
            val modelState = oldPageState.value as? OldPageState.DisplayForm
            // Null when the page is not showing the form or the field is not Provided.
            // `removePrefix` leaves a value without the prefix unchanged.
            val oldLucidId = (modelState?.form?.luciIdField as? LucidIdField.Provided)?.value
            // The navigation target expects the lucid id without its "DE-" prefix
            _navigationEvent.send(
                NavigationEvent.LucidIdNavigationEvent(
                    lucidId = oldLucidId?.removePrefix(prefix = "DE-"),
                ),
            )
        }
    }

    /**
     * Keys for the SavedStateHandle; every value stored under them must be a type the handle can
     * save and restore.
     */
    companion object {
        private const val SAVED_STATE_PAGE_STATE = "saved_state:page_state"
        private const val SAVED_STATE_PERSONAL_INFORMATION_CURRENT_FORM = "saved_state:personal_information_current_form"
        private const val SAVED_STATE_PERSONAL_INFORMATION_UPDATE_FORM = "saved_state:personal_information_update_form"
        private const val SAVED_STATE_FORM_CAN_BE_SEND = "saved_state:form_can_be_send"
    }
}
