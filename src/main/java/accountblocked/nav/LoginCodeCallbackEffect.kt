/*
 * Handles one pending login-code callback event and then clears it. Error events become an error
 * code for onError. A certified code is handed back to the LoginLogin screen through its
 * back-stack saved state.
 */
package accountblocked.nav

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import fr.ixvator.features.login.code.LoginCodeCallbackState
import fr.ixvator.features.login.code.LoginCodeViewModel

suspend fun LoginCodeCallbackEffect(
    onError: (Int) -> Unit,
    navController: NavHostController,
    viewModel: LoginCodeViewModel,
    stateHolder: MutableState<LoginCodeCallbackState>,
) {
    // None returns at once and skips the reset below. Every other event is handled and then
    // cleared.
    when (val event = stateHolder.value.event) {
        is LoginCodeCallbackState.Event.None -> return

        is LoginCodeCallbackState.Event.BadRequestError,
        is LoginCodeCallbackState.Event.TechnicalError,
        is LoginCodeCallbackState.Event.UnauthorizedError,
        is LoginCodeCallbackState.Event.UnavailableError,
        is LoginCodeCallbackState.Event.UnsuccessfulLoginError,
        -> onError(2132087462)

        is LoginCodeCallbackState.Event.NetworkError -> onError(2132087451)

        is LoginCodeCallbackState.Event.CodeCertified -> with(receiver = navController) {
            // getBackStackEntry throws if LoginLogin is not on the back stack. The result is
            // written before the pop so that LoginLogin finds it once it is back on top.
            getBackStackEntry("LoginLogin").savedStateHandle["arguments:loginCodeCallbackResult"] =
                event.finishLoginSuccess

            // inclusive = false keeps LoginLogin itself and removes only the entries above it.
            popBackStack("LoginLogin", inclusive = false)
        }
    }

    // The event is reset from viewModel.state, not from stateHolder, and the copy is saved under
    // "handle:state". A later call that reads the cleared event then returns early instead of
    // handling it twice.
    viewModel.state.value.copy(
        event = LoginCodeCallbackState.Event.None,
    ).also { viewModel.savedStateHandle.set("handle:state", it) }
}
