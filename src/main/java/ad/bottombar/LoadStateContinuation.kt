/*
 * Two suspend helpers forward a Command to an AdViewModel: one posts handleAction's resulting side
 * effect, and the other passes the Command to handleUserAction.
 */
package ad.bottombar

import ad.action.Command

class LoadStateContinuation {

    suspend fun emitSideEffect(viewModel: AdViewModel, action: Command) {
        val sideEffect = viewModel.handleAction(action)
        viewModel.sideEffects.post(sideEffect)
    }

    suspend fun handleUserAction(viewModel: AdViewModel, action: Command) {
        viewModel.handleUserAction(action)
    }
}
