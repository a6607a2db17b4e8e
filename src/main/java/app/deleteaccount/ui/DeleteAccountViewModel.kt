/*
 * Drives the delete-account screen: when the view model is created it checks whether the account
 * can be deleted, and deleteAccount performs the deletion when the user asks for it. All screen
 * state lives in the SavedStateHandle under one key; state reads it back as a StateFlow, so every
 * step updates the screen by writing a new DeleteAccountState to that key. One-off events such as
 * errors and completion go through a separate shared flow instead of the state. onCleared writes
 * the state once more with loading turned off.
 */
package app.deleteaccount.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccountRepository
import app.account.model.NoWarning
import app.account.model.WithWarning
import app.accountdeletion.ConsentStateImpl
import app.accountdeletion.DeleteAccountUseCase
import app.payment9.NotDeletable
import app.payment9.TakeoutOnlyMode
import app.deleteaccount.model.DeleteAccountEffect
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import fr.ixvator.features.deleteaccount.entity.DeleteAccountState
import fr.ixvator.features.deleteaccount.entity.DeleteAccountState.AccountDeletionRequestResult
import fr.ixvator.usecases.accountdeletionusecase.models.AccountDeletionError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Holds the delete account state, kept in the [SavedStateHandle].
 */
public class DeleteAccountViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val accountRepository: AccountRepository
) : ViewModel() {

    /**
     * Writes to the handle only reach this flow if they use exactly this key string, which is
     * repeated at every write below.
     */
    public val state: StateFlow<DeleteAccountState> = savedStateHandle.getStateFlow(
        key = "fr.ixvator.features.verifiedphonenumberusage.deleteaccount:handle-deleteAccountState",
        initialValue = DeleteAccountState()
    )

    /**
     * Created with no replay and no buffer, so emit waits for current collectors and an event with
     * no collector is dropped, not kept for a later one.
     */
    private val effects: MutableSharedFlow<DeleteAccountEffect> = MutableSharedFlow()
    public val effectsFlow: SharedFlow<DeleteAccountEffect> = effects.asSharedFlow()

    /**
     * Runs once per view model, so a view model restored from saved state checks deletability
     * again.
     */
    init {
        viewModelScope.launch {
            // Shows a loading result before the suspending checks below start.
            savedStateHandle[
                "fr.ixvator.features.verifiedphonenumberusage.deleteaccount:handle-deleteAccountState"
            ] = DeleteAccountState(
                accountDeletionRequestResult = AccountDeletionRequestResult.Loading
            )

            // May be null when the handle has no cookie; the null is passed to the use case as is.
            val secureLoginCookie = savedStateHandle.get<String>(
                key = "secure_login_cookie"
            )

            when (val result = deleteAccountUseCase.deleteAccount(secureLoginCookie)) {
                is Success -> {
                    // Success carries a payment mode; NotDeletable ends the check with its reason,
                    // and TakeoutOnlyMode goes on to fetch the metrics overview.
                    when (val paymentMode = result.value) {
                        is NotDeletable -> {
                            savedStateHandle[
                                "fr.ixvator.features.verifiedphonenumberusage.deleteaccount:handle-deleteAccountState"
                            ] = DeleteAccountState(
                                false,
                                AccountDeletionRequestResult.Error.NotDeletable(paymentMode.reason)
                            )
                        }
                        // TakeoutOnlyMode is matched as a single object, not by type.
                        TakeoutOnlyMode -> {
                            // Starts a separate coroutine in viewModelScope; the state stays
                            // Loading until the overview call returns.
                            viewModelScope.launch {
                                // Chooses the result from the overview: NoWarning gives None,
                                // WithWarning gives DeletableWithWarning.
                                val deletionResult = when (val overview = accountRepository.getMetricsOverview()) {
                                    is Success -> {
                                        when (overview.value) {
                                            NoWarning -> AccountDeletionRequestResult.None
                                            WithWarning -> AccountDeletionRequestResult.DeletableWithWarning
                                        }
                                    }
                                    is Failure -> {
                                        // If the overview fails, the result falls back to None,
                                        // the same as NoWarning, so that failure does not turn
                                        // into an error state.
                                        AccountDeletionRequestResult.None
                                    }
                                }
                                savedStateHandle[
                                    "fr.ixvator.features.verifiedphonenumberusage.deleteaccount:handle-deleteAccountState"
                                ] = DeleteAccountState(
                                    isLoading = false,
                                    accountDeletionRequestResult = deletionResult
                                )
                            }
                        }
                    }
                }
                is Failure -> {
                    // A failed deletability check is shown as LoadingError, unlike failures of the
                    // deletion itself, which are sent as effects.
                    savedStateHandle[
                        "fr.ixvator.features.verifiedphonenumberusage.deleteaccount:handle-deleteAccountState"
                    ] = DeleteAccountState(
                        isLoading = false,
                        accountDeletionRequestResult = AccountDeletionRequestResult.LoadingError
                    )
                }
            }
        }
    }

    /**
     * Requests the account deletion. Failures are reported through [effectsFlow],
     * a successful deletion emits [DeleteAccountEffect.Done].
     */
    public fun deleteAccount() {
        viewModelScope.launch {
            // Keeps the current result and only turns loading on.
            savedStateHandle[
                "fr.ixvator.features.verifiedphonenumberusage.deleteaccount:handle-deleteAccountState"
            ] = state.value.copy(isLoading = true)

            // The when expression yields the new request result, which the following also blocks
            // write and then check.
            when (val result = deleteAccountUseCase.deleteCurrentAccount()) {
                is Success -> {
                    when (result.value) {
                        ConsentStateImpl.denied -> AccountDeletionRequestResult.Success
                        ConsentStateImpl.granted -> AccountDeletionRequestResult.Error.Unknown
                    }
                }
                is Failure -> {
                    // Network errors and technical or mapping errors become separate effects; the
                    // state is not the place where these failures show.
                    effects.emit(
                        when (result.value) {
                            AccountDeletionError.Network -> DeleteAccountEffect.NetworkError
                            AccountDeletionError.Technical, AccountDeletionError.Mapping -> DeleteAccountEffect.MappingOrTechnicalError
                        }
                    )
                    // On failure the previous result is kept, so the state only changes its
                    // loading flag.
                    state.value.accountDeletionRequestResult
                }
            }.also {
                // Writes the chosen result and ends loading in one step.
                savedStateHandle[
                    "fr.ixvator.features.verifiedphonenumberusage.deleteaccount:handle-deleteAccountState"
                ] = state.value.copy(
                    isLoading = false,
                    accountDeletionRequestResult = it
                )
            }.also {
                // Checks the state after the write above; for example a Success from the use case
                // leads to Done being emitted after the state shows Success.
                if (state.value.accountDeletionRequestResult is AccountDeletionRequestResult.Success) {
                    effects.emit(DeleteAccountEffect.Done)
                }
            }
        }
    }

    /**
     * Clears the loading flag and keeps the last result, so a state restored from the handle does
     * not come back in the loading state.
     */
    override fun onCleared() {
        savedStateHandle[
            "fr.ixvator.features.verifiedphonenumberusage.deleteaccount:handle-deleteAccountState"
        ] = DeleteAccountState(
            isLoading = false,
            accountDeletionRequestResult = state.value.accountDeletionRequestResult
        )
    }
}
