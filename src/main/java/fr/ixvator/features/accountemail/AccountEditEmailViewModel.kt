/*
 * Runs a multi-step email change for the current user and keeps every step's state in the
 * SavedStateHandle, so the state survives process recreation. The init request id returned by
 * initChangeEmail and the challenge stored by onVerifyCodeSuccess are both required by
 * changeEmail. Its returned id and the challenge are then required by concludeChangeEmail. The
 * first code verification in InfoState switches the screen to EditState. A later verification in
 * EditState concludes the change. onConcludeChangeEmailSuccess resets the mode and clears the ids
 * and challenge. Results reach the UI through two single-delivery event streams.
 */
package fr.ixvator.features.accountemail

import android.os.Parcelable
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import fr.ixvator.core.User
import fr.ixvator.repositories.account.exceptions.ChangeEmailException
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.usecases.accountusecase.ChangeEmailUseCase
import fr.ixvator.usecases.accountusecase.EmailValidUseCase
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

class AccountEditEmailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val changeEmailUseCase: ChangeEmailUseCase,
    private val emailValidUseCase: EmailValidUseCase,
    private val user: User
) : ViewModel() {

    /**
     * Single-delivery events, so a result such as Success or Error is not replayed to an observer
     * that re-subscribes after a configuration change.
     */
    private val _changeEmailEvent = SingleLiveEvent<ChangeEmailEvent>()
    private val _concludeChangeEmailEvent = SingleLiveEvent<ConcludeChangeEmailEvent>()

    /**
     * Runs on every creation, so a restored email value is replaced by the user's current email,
     * which is null when personalData is absent.
     */
    init {
        savedStateHandle.set(
            SAVED_STATE_USER_EMAIL_STATE,
            user.account.personalData?.email
        )
    }

    fun getUserEmailState(): LiveData<String> {
        return savedStateHandle.getLiveData(SAVED_STATE_USER_EMAIL_STATE)
    }

    /**
     * Falls back to InfoState when nothing has been saved under this key yet.
     */
    fun getScreenModeState(): LiveData<ScreenModeState> {
        return savedStateHandle.getLiveData(
            SAVED_STATE_SCREEN_MODE_STATE,
            ScreenModeState.InfoState
        )
    }

    fun getChangeEmailEvent(): LiveData<ChangeEmailEvent> {
        return _changeEmailEvent
    }

    fun getConcludeChangeEmailEvent(): LiveData<ConcludeChangeEmailEvent> {
        return _concludeChangeEmailEvent
    }

    /**
     * Enabled by default, because info mode needs no typed email.
     */
    fun getModifyButtonEnabledState(): LiveData<Boolean> {
        return savedStateHandle.getLiveData(SAVED_STATE_MODIFY_BUTTON_ENABLED_STATE, true)
    }

    fun getChallenge(): String? {
        return savedStateHandle.get(SAVED_STATE_CHALLENGE)
    }

    fun getRequestIdInitChange(): String? {
        return savedStateHandle.get(SAVED_STATE_REQUEST_ID_INIT_CHANGE)
    }

    fun getRequestIdChange(): String? {
        return savedStateHandle.get(SAVED_STATE_REQUEST_ID_CHANGE)
    }

    /**
     * Loading is set on the calling thread before the coroutine starts. The returned id is saved
     * so changeEmail can still read it after recreation.
     */
    fun initChangeEmail() {
        _changeEmailEvent.value = ChangeEmailEvent.Loading
        viewModelScope.launch {
            try {
                changeEmailUseCase.initChangeEmail().let {
                    savedStateHandle.set(SAVED_STATE_REQUEST_ID_INIT_CHANGE, it)
                    _changeEmailEvent.value = ChangeEmailEvent.Success(it)
                }
            } catch (exception: Exception) {
                // Any other exception is mapped to ChangeEmailException.Technical, so observers
                // only ever handle ChangeEmailException values.
                _changeEmailEvent.value = ChangeEmailEvent.Error(
                    when (exception) {
                        is ChangeEmailException -> exception
                        else -> ChangeEmailException.Technical
                    }
                )
            }
        }
    }

    /**
     * If initChangeEmail or the verification step has not stored its value, requireNotNull throws
     * inside the try block, and the failure is reported as Error(Technical).
     */
    fun changeEmail(email: String) {
        _changeEmailEvent.value = ChangeEmailEvent.Loading
        viewModelScope.launch {
            try {
                changeEmailUseCase.changeEmail(
                    email,
                    requireNotNull(getRequestIdInitChange()),
                    requireNotNull(getChallenge())
                ).let {
                    savedStateHandle.set(SAVED_STATE_REQUEST_ID_CHANGE, it)
                    _changeEmailEvent.value = ChangeEmailEvent.Success(it)
                }
            } catch (exception: Exception) {
                _changeEmailEvent.value = ChangeEmailEvent.Error(
                    when (exception) {
                        is ChangeEmailException -> exception
                        else -> ChangeEmailException.Technical
                    }
                )
            }
        }
    }

    /**
     * Needs the challenge and the id saved by changeEmail. Every failure, including a missing
     * value, gives the same causeless Error.
     */
    fun concludeChangeEmail() {
        _concludeChangeEmailEvent.value = ConcludeChangeEmailEvent.Loading
        viewModelScope.launch {
            try {
                changeEmailUseCase.concludeChangeEmail(
                    requireNotNull(getChallenge()),
                    requireNotNull(getRequestIdChange())
                )
                _concludeChangeEmailEvent.value = ConcludeChangeEmailEvent.Success
            } catch (exception: Exception) {
                _concludeChangeEmailEvent.value = ConcludeChangeEmailEvent.Error
            }
        }
    }

    fun isEditMode() = getScreenModeState().value == ScreenModeState.EditState

    /**
     * Returns to info mode, shows the new email and updates the shared User. Clearing the ids and
     * challenge makes the next change start from initChangeEmail again.
     */
    fun onConcludeChangeEmailSuccess(email: String) {
        savedStateHandle.set(SAVED_STATE_SCREEN_MODE_STATE, ScreenModeState.InfoState)
        savedStateHandle.set(SAVED_STATE_USER_EMAIL_STATE, email)
        user.email = email
        savedStateHandle.set(SAVED_STATE_REQUEST_ID_INIT_CHANGE, null)
        savedStateHandle.set(SAVED_STATE_REQUEST_ID_CHANGE, null)
        savedStateHandle.set(SAVED_STATE_CHALLENGE, null)
    }

    /**
     * The same callback serves both verifications, and the current mode chooses the step. The
     * first one opens edit mode with the button disabled until a valid email is typed.
     */
    fun onVerifyCodeSuccess(challenge: String) {
        savedStateHandle.set(SAVED_STATE_CHALLENGE, challenge)
        if (getScreenModeState().value == ScreenModeState.InfoState) {
            savedStateHandle.set(SAVED_STATE_SCREEN_MODE_STATE, ScreenModeState.EditState)
            savedStateHandle.set(SAVED_STATE_MODIFY_BUTTON_ENABLED_STATE, false)
        } else {
            concludeChangeEmail()
        }
    }

    fun onEmailEditTextChanged(emailText: String) {
        savedStateHandle.set(
            SAVED_STATE_MODIFY_BUTTON_ENABLED_STATE,
            !isEditMode() || (emailText.isNotBlank() && emailValidUseCase(emailText))
        )
    }

    sealed class ChangeEmailEvent {
        object Loading : ChangeEmailEvent()
        data class Success(val requestId: String) : ChangeEmailEvent()
        data class Error(val error: ChangeEmailException) : ChangeEmailEvent()
    }

    sealed class ConcludeChangeEmailEvent {
        object Loading : ConcludeChangeEmailEvent()
        object Success : ConcludeChangeEmailEvent()
        object Error : ConcludeChangeEmailEvent()
    }

    /**
     * Parcelable so the mode can be written into the SavedStateHandle.
     */
    sealed class ScreenModeState : Parcelable {
        @Parcelize object InfoState : ScreenModeState()
        @Parcelize object EditState : ScreenModeState()
    }

    /**
     * Supplies the handle tied to the owner's saved-state registry. The User is read from the
     * repository each time a ViewModel is created.
     */
    class Factory @Inject constructor(
        owner: SavedStateRegistryOwner,
        private val changeEmailUseCase: ChangeEmailUseCase,
        private val emailValidUseCase: EmailValidUseCase,
        private val userRepository: UserRepository
    ) : AbstractSavedStateViewModelFactory(owner, null) {
        override fun <T : ViewModel?> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T = AccountEditEmailViewModel(
            savedStateHandle = handle,
            changeEmailUseCase = changeEmailUseCase,
            emailValidUseCase = emailValidUseCase,
            user = userRepository.user
        ) as T
    }

    companion object {
        const val SAVED_STATE_SCREEN_MODE_STATE =
            "saved_state:saved_state_screen_mode_state"
        /**
         * Private, unlike the other keys, so only this class reads or writes the displayed email.
         */
        private const val SAVED_STATE_USER_EMAIL_STATE =
            "saved_state:saved_state_user_email_state"
        const val SAVED_STATE_MODIFY_BUTTON_ENABLED_STATE =
            "saved_state:saved_state_modify_button_enabled_state"
        const val SAVED_STATE_REQUEST_ID_INIT_CHANGE =
            "saved_state:saved_state_request_id_init_change"
        const val SAVED_STATE_CHALLENGE =
            "saved_state:saved_state_challenge"
        const val SAVED_STATE_REQUEST_ID_CHANGE =
            "saved_state:saved_state_request_id_change"
    }
}
