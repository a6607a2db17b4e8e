/*
 * Turns the one-shot event in the account administrator state into a call to one of the injected
 * lambdas. Success and VerifyEmail pass their ids to the navigation callbacks. RateLimiting,
 * NetworkError and TechnicalError each become an error-styled snackbar with a localized message.
 * After every branch except None, onEventHandled runs, so the caller can clear the event and the
 * same event is not acted on twice.
 */
package fr.ixvator.features.galnemex.accountadministrator

import android.content.res.Resources
import app.snackbar.SemanticColor
import app.snackbar.SnackbarVisualsImpl

class AccountAdministratorEventHandler(
    private val state: GalneMexAccountAdministratorState,
    private val onSuccess: (credentialId: String) -> Unit,
    private val onVerifyEmail: (requestId: String, credentialId: String) -> Unit,
    private val onSnackbar: (SnackbarVisualsImpl) -> Unit,
    private val resources: Resources,
    private val onEventHandled: () -> Unit
) {

    /**
     * Marked operator so the handler can be called like a function; it reads state.event once per
     * call, so it must be given the latest state to act on a new event.
     */
    operator fun invoke() {
        // Binding the event to a local lets the smart cast reach credentialId and requestId in the
        // data-carrying branches.
        when (val event = state.event) {
            // nothing to consume, so the event is not reset either
            GalneMexAccountAdministratorState.Event.None -> return
            is GalneMexAccountAdministratorState.Event.Success -> onSuccess(event.credentialId)

            is GalneMexAccountAdministratorState.Event.VerifyEmail -> onVerifyEmail(
                event.requestId,
                event.credentialId
            )

            // The three error branches differ only in the string resource; each uses
            // SemanticColor.Error.
            GalneMexAccountAdministratorState.Event.RateLimiting -> {
                onSnackbar(
                    SnackbarVisualsImpl(
                        message = resources.getString(R.string.sy_error_too_many_request_message),
                        style = SemanticColor.Error
                    )
                )
            }

            GalneMexAccountAdministratorState.Event.NetworkError -> {
                onSnackbar(
                    SnackbarVisualsImpl(
                        message = resources.getString(R.string.sy_error_noconnectivity_detail),
                        style = SemanticColor.Error
                    )
                )
            }

            GalneMexAccountAdministratorState.Event.TechnicalError -> {
                onSnackbar(
                    SnackbarVisualsImpl(
                        message = resources.getString(R.string.sy_error_technical_detail),
                        style = SemanticColor.Error
                    )
                )
            }
        }

        // Reached after every branch except None, which returns before this line.
        onEventHandled()
    }
}
