/*
 * Drives the account-deletion screen. On creation it checks whether the account can be deleted and
 * then whether a warning applies; on request it performs the deletion. All screen state lives in
 * the SavedStateHandle under one key and is exposed as a StateFlow, so each write to that key is
 * what the UI observes. One-off outcomes such as errors and success go out through a shared flow,
 * and onConsumeEvent emits None after one has been handled.
 */
package fr.ixvator.features.deleteaccount

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.domains.checkaccountdeletionwarnings.CheckAccountDeletionWarningsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.features.deleteaccount.entity.DeleteAccountEvent
import fr.ixvator.features.deleteaccount.entity.DeleteAccountState
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.accountdeletionusecase.AccountDeletionUseCase
import fr.ixvator.usecases.accountdeletionusecase.models.AccountDeletionStatus
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.launchSilently
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val accountDeletionUseCase: AccountDeletionUseCase,
    private val checkAccountDeletionWarningsUseCase: CheckAccountDeletionWarningsUseCase,
) : ViewModel() {

    /**
     * Backed by the saved state handle, so the state survives process recreation and updates on
     * every assignment to STATE_HANDLE_KEY below.
     */
    val state: StateFlow<DeleteAccountState> = savedStateHandle.getStateFlow(
        key = STATE_HANDLE_KEY,
        initialValue = DeleteAccountState()
    )

    /**
     * The deletability check starts as soon as the ViewModel is built, so the screen first shows
     * Loading.
     */
    init {
        checkForAccountDeletion()
    }

    private val _event = MutableSharedFlow<DeleteAccountEvent>()
    val event: SharedFlow<DeleteAccountEvent> = _event.asSharedFlow()

    override fun onCleared() {
        // Stores the final state with the pending flag cleared, keeping the last request result.
        savedStateHandle[STATE_HANDLE_KEY] = state.value.copy(isAccountDeletionPending = false)
    }

    fun onAccountDeletionRequested() {
        viewModelScope.launchSilently {
            // The pending flag is raised before the suspending call and lowered once it returns,
            // whatever the outcome.
            savedStateHandle[STATE_HANDLE_KEY] = state.value.copy(
                isAccountDeletionPending = true
            )

            val accountDeletionRequestResult =
                when (val result = accountDeletionUseCase.deleteAccount(savedStateHandle[SECURE_LOGIN_COOKIE_KEY])) {
                    is ResultOf.Success -> result.value.toAccountDeletionRequestResult()
                    is ResultOf.Failure -> {
                        // On failure the error goes out only as an event, for example Network
                        // becomes NetworkError, and the previous request result is kept in state.
                        _event.emit(result.value.toAccountDeletionRequestErrorResult())
                        state.value.accountDeletionRequestResult
                    }
                }

            savedStateHandle[STATE_HANDLE_KEY] = state.value.copy(
                isAccountDeletionPending = false,
                accountDeletionRequestResult = accountDeletionRequestResult,
            )

            // Reads the state just written, so the success event follows only a Success result
            // mapped from the use case.
            if (state.value.accountDeletionRequestResult is DeleteAccountState.AccountDeletionRequestResult.Success) {
                _event.emit(DeleteAccountEvent.AccountDeletionRequestSuccess)
            }
        }
    }

    fun checkForAccountDeletion() {
        viewModelScope.launchSilently {
            // Replaces the whole state, dropping any earlier result or pending flag.
            savedStateHandle[STATE_HANDLE_KEY] = DeleteAccountState(
                accountDeletionRequestResult = DeleteAccountState.AccountDeletionRequestResult.Loading
            )

            accountDeletionUseCase.checkAccountDeletable(savedStateHandle[SECURE_LOGIN_COOKIE_KEY])
                .doOnSuccess {
                    if (it == AccountDeletionStatus.NotDeletable) {
                        savedStateHandle[STATE_HANDLE_KEY] = DeleteAccountState(
                            isAccountDeletionPending = false,
                            accountDeletionRequestResult = DeleteAccountState.AccountDeletionRequestResult.Error.NotDeletable
                        )
                    }
                    // For Deletable the state stays Loading until the warnings check writes its
                    // own result; any other status also leaves Loading in place.
                    if (it == AccountDeletionStatus.Deletable) {
                        checkForAccountDeletionWarnings()
                    }
                }
                .doOnFailure {
                    // A failed check becomes LoadingError, which differs from the NotDeletable
                    // error.
                    savedStateHandle[STATE_HANDLE_KEY] = DeleteAccountState(
                        isAccountDeletionPending = false,
                        accountDeletionRequestResult = DeleteAccountState.AccountDeletionRequestResult.LoadingError
                    )
                }
        }
    }

    fun checkForAccountDeletionWarnings() {
        viewModelScope.launchSilently {
            val result = when (val warningResult = checkAccountDeletionWarningsUseCase()) {
                is ResultOf.Success -> warningResult.value.toAccountDeletionRequestResult()
                is ResultOf.Failure -> DeleteAccountState.AccountDeletionRequestResult.None
            }

            savedStateHandle[STATE_HANDLE_KEY] = DeleteAccountState(
                isAccountDeletionPending = false,
                accountDeletionRequestResult = result
            )
        }
    }

    fun onConsumeEvent() {
        viewModelScope.launch { _event.emit(DeleteAccountEvent.None) }
    }

    companion object {
        /**
         * Both keys name entries in the saved state handle; renaming one drops the values saved
         * under the old name.
         */
        private const val STATE_HANDLE_KEY =
            "fr.ixvator.features.verifiedphonenumberusage.deleteaccount:handle-deleteAccountState"
        private const val SECURE_LOGIN_COOKIE_KEY = "secure_login_cookie"
    }
}
