/*
 * Handles the pending event of the shared password state once. A submit event passes the held
 * password to onSubmit. Network and technical errors each become an error-colored snackbar with
 * its own string. After any event other than None, the ViewModel's event is reset to None so that
 * the same event is not handled twice.
 */
package app.galnemex.screens

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import app.snackbar.SemanticColor
import app.snackbar.SnackbarVisualsImpl
import fr.ixvator.features.galnemex.password.GalneMexPasswordState
import fr.ixvator.features.galnemex.password.GalneMexPasswordState.Event
import fr.ixvator.features.galnemex.password.GalneMexPasswordViewModel

/**
 * Handles password screen events and state transitions.
 */
internal class PasswordEventHandler(
    private val onSubmit: (String) -> Unit,
    private val password: String,
    private val onSnackBarEvent: (SnackbarVisualsImpl) -> Unit,
    private val resources: Resources,
    private val viewModel: GalneMexPasswordViewModel,
    private val stateFlow: MutableState<GalneMexPasswordState>,
) {
    fun handle() {
        // The event is read from stateFlow but reset on viewModel.state. None returns early and
        // updates nothing.
        when (stateFlow.value.event) {
            is Event.None -> return
            is Event.PasswordSubmitted -> onSubmit(password)
            is Event.NetworkError -> onSnackBarEvent(
                SnackbarVisualsImpl(
                    headline = resources.getString(R.string.account_password_network_error),
                    intent = SemanticColor.Error,
                ),
            )
            is Event.TechnicalError -> onSnackBarEvent(
                SnackbarVisualsImpl(
                    headline = resources.getString(R.string.account_password_technical_error),
                    intent = SemanticColor.Error,
                ),
            )
        }
        // Runs after the callback or snackbar has been dispatched.
        viewModel.updateState(
            state = viewModel.state.value.copy(
                event = Event.None,
            ),
        )
    }
}
