/*
 * Handles the pending event of the username selection state once. Error events become snackbar
 * messages, and a nickname success marks the account creator as loading and starts submitting the
 * nickname. Afterwards the event is reset to None, so a later invocation does not repeat it.
 */
package app.accountcreation

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import fr.ixvator.features.dallatra.AccountCreatorViewModel
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionState
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionState.Event
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UsernameSelectionEventCollector(
    val onSnackbarEvent: (AccountCreationSnackbarEvent) -> Unit,
    val accountCreatorViewModel: AccountCreatorViewModel,
    val usernameSelectionViewModel: UsernameSelectionViewModel,
    val state: State<UsernameSelectionState>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // None returns at once and skips the reset; every other event falls through to it.
        when (val event = state.value.event) {
            is Event.None -> return
            is Event.NetworkError -> {
                onSnackbarEvent(AccountCreationSnackbarEvent(R.string.accountcreation_internet_issue))
            }
            is Event.TechnicalError -> {
                onSnackbarEvent(AccountCreationSnackbarEvent(R.string.accountcreation_unknow_error))
            }
            is Event.NicknameSuccess -> {
                val credentialId = event.credentialId
                val creatorState =
                    accountCreatorViewModel.stateFlow.value.copy(isLoading = true)
                // The loading copy is stored under handle:state before the launch, so it is in
                // place before submission starts.
                accountCreatorViewModel.savedStateHandle["handle:state"] = creatorState
                // Runs in the creator view model's scope rather than the given scope, so invoke
                // returns without waiting and the submission outlives this collector's scope.
                accountCreatorViewModel.viewModelScope.launch {
                    accountCreatorViewModel.submitNickname(credentialId)
                }
            }
        }
        val newUsernameState = usernameSelectionViewModel.state.value.copy(event = Event.None)
        usernameSelectionViewModel.onSavedStateNotified(newUsernameState)
    }
}
