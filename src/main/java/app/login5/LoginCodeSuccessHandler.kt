package app.login5

import androidx.lifecycle.viewModelScope
import fr.ixvator.features.dallano.args.DallaNoResult
import fr.ixvator.features.login.login.LoginViewModel
import fr.ixvator.features.login.login.PasswordlessCodeContinuation
import kotlinx.coroutines.launch

/**
 * Handles a successful LBC code result: updates the login state and continues the login in the view model scope.
 */
internal class LoginCodeSuccessHandler(private val receiver: LoginViewModel) : (DallaNoResult.Success) -> Unit {
    override fun invoke(p1: DallaNoResult.Success) {
        // Shows loading before the continuation starts, so the state is already set when it runs.
        receiver.setState(receiver.stateHolder.state.value.copy(isLoading = true))
        // Runs in viewModelScope, so the continuation is cancelled with the view model.
        receiver.viewModelScope.launch(block = PasswordlessCodeContinuation(p1, receiver, null))
    }
}
