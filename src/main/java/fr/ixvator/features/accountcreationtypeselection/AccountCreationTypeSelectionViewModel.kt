/*
 * Keeps the account-type selection screen state in SavedStateHandle and turns the user's choice
 * into an event. The creation type comes from the saved arguments and defaults to
 * ClassicAccountType. A classic choice emits a Classic success at once. Social login and existing
 * email first set isLoading, then run the matching handler call in viewModelScope and map the
 * result to a success or error event. Every write goes through updateState, and stateHolder reads
 * the same key, so observers see each change.
 */
package fr.ixvator.features.accountcreationtypeselection

import app.accounttype.AccountMode
import accounttype.AccountType
import app.accounttype.ClassicAccountType
import app.accounttype.ExistingEmail
import accounttype.ExistingEmailResult
import accounttype.LoginError
import accounttype.LoginResult
import app.accounttype.NetworkAccountType
import app.accounttype.SocialLogin
import accounttype.SocialLoginResult
import accounttype.TechnicalAccountType
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.Lazy
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel used to share and manage network state of [AccountCreationTypeSelectionActivity].
 *
 * @param initAccountCreationHandler handler used to support network interactions
 */
class AccountCreationTypeSelectionViewModel(val savedStateHandle: SavedStateHandle, initAccountCreationHandler: Lazy<InitAccountCreationHandler>) :
    ViewModel() {

    /**
     * [AccountType] used on account creation
     */
    val creationType: AccountType = savedStateHandle.get<AccountType>("intent:creationType") ?: ClassicAccountType()

    /**
     * Kept as the dagger Lazy wrapper, so the handler is only built when a network path first
     * calls get(); the classic path never creates it.
     */
    private val initAccountCreationHandler = initAccountCreationHandler

    /**
     * [StateFlow] holding the loading flag and the latest [AccountCreationTypeSelectionState.Event]
     * of [AccountCreationTypeSelectionActivity].
     */
    val stateHolder: StateFlow<AccountCreationTypeSelectionState> =
        savedStateHandle.getStateFlow(key = "handle:state", AccountCreationTypeSelectionState.defaultState)

    /**
     * Called when the user selects an account type.
     *
     * @param supportedType the selected [AccountMode].
     */
    fun onAccountTypeSelected(supportedType: AccountMode) {
        // The three AccountType kinds handled here decide the path. Classic needs no network call,
        // so isLoading is never set for it.
        when (creationType) {
            is ClassicAccountType -> updateState(
                state = stateHolder.value.copy(
                    event = AccountCreationTypeSelectionState.Event.Success.Classic(supportedType)
                )
            )

            is SocialLogin -> updateState(
                state = stateHolder.value.copy(isLoading = true)
            ).also {
                // Launched only after isLoading has been stored, so observers see the loading
                // state before the request starts.
                viewModelScope.launch {
                    // The result is either NetworkResult.Error carrying a LoginError or
                    // NetworkResult.Success carrying a LoginResult. Both branches clear isLoading.
                    when (val result = initAccountCreationHandler.get().loginWithSocial(creationType)) {
                        is NetworkResult.Error -> handleError(result.error)
                        is NetworkResult.Success -> handleLoginResult(result.data, supportedType)
                    }
                }
            }

            is ExistingEmail -> updateState(
                state = stateHolder.value.copy(isLoading = true)
            ).also {
                // Same flow as the social branch, but using the email handler call and the
                // ExistingEmail creation type.
                viewModelScope.launch {
                    when (val result = initAccountCreationHandler.get().loginWithEmail(creationType)) {
                        is NetworkResult.Error -> handleError(result.error)
                        is NetworkResult.Success -> handleLoginResult(result.data, supportedType)
                    }
                }
            }
        }
    }

    /**
     * Resets the loading flag when the ViewModel is cleared.
     */
    public override fun onCleared() = updateState(stateHolder.value.copy(isLoading = false))

    /**
     * Writing under "handle:state" is what makes stateHolder emit, because getStateFlow observes
     * that key. The value must be Parcelable so SavedStateHandle can save and restore it.
     */
    private fun updateState(state: AccountCreationTypeSelectionState) =
        savedStateHandle.set(key = "handle:state", state)

    /**
     * Clears loading and replaces any previous event with one matching the error kind. For
     * example, a NetworkAccountType error yields Event.NetworkError.
     */
    private fun handleError(error: LoginError) =
        updateState(
            state = stateHolder.value.copy(
                isLoading = false,
                event = when (error) {
                    is NetworkAccountType -> AccountCreationTypeSelectionState.Event.NetworkError
                    is TechnicalAccountType -> AccountCreationTypeSelectionState.Event.TechnicalError
                }
            )
        )

    /**
     * Copies the ids from the login result into the success event but keeps the mode the user
     * picked. This means the effect later routes on supportedType, not on anything in the result.
     */
    private fun handleLoginResult(
        success: LoginResult,
        supportedType: AccountMode
    ) {
        updateState(
            state = stateHolder.value.copy(
                isLoading = false,
                event = when (success) {
                    is SocialLoginResult -> AccountCreationTypeSelectionState.Event.Success.SocialLogin(
                        credentialId = success.credentialId,
                        accountType = supportedType
                    )

                    is ExistingEmailResult -> AccountCreationTypeSelectionState.Event.Success.ExistingEmail(
                        requestId = success.requestId,
                        credentialId = success.credentialId,
                        accountType = supportedType
                    )
                }
            )
        )
    }
}
