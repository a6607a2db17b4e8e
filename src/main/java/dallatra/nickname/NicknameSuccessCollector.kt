/*
 * Runs the nickname initialization for the username selection screen and writes the outcome into
 * its view model.
 */
package dallatra.nickname

import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionState
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionViewModel

class NicknameSuccessCollector(
    private val viewModel: UsernameSelectionViewModel,
    private val nickname: String,
    private val userName: String,
) {
    suspend fun run() {
        // The opt-ins are read from the view model's state at the moment of the call, not when
        // this collector was built.
        val result = viewModel.repository.initNickname(
            nickname = nickname,
            username = userName,
            flow = viewModel.flow,
            optIns = viewModel.state.value.optIns,
        )
        // On Success, the current state is copied with loading cleared and a NicknameSuccess event
        // carrying userName. On Failure, the error goes to the view model's failure handler, and
        // loading is not cleared here.
        when (result) {
            is Success -> viewModel.saveState(
                viewModel.state.value.copy(
                    isLoading = false,
                    event = UsernameSelectionState.Event.NicknameSuccess(
                        username = userName,
                    ),
                ),
            )
            is Failure -> viewModel.handleInitNicknameFailure(result.error)
        }
    }
}
