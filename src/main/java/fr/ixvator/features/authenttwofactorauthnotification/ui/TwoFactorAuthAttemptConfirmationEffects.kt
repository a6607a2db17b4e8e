/*
 * Turns the one-shot event in a two-factor confirmation state into a side effect. Refusal and
 * confirmation call their callbacks, network and technical errors pass a message id and
 * onSnackbarEvent to a helper, an already-validated error posts a long error snackbar, and
 * unprocessable or not-found errors finish the activity. After any handled event the view model's
 * event is reset to None.
 */
package fr.ixvator.features.authenttwofactorauthnotification.ui

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import app.chat.SnackbarDuration
import fr.ixvator.features.authenttwofactorauthnotification.R
import app.snackbar.SemanticColor
import snackbar.SnackbarVisuals
import app.authent.twofactor.SnackbarData
import app.authent.twofactor.SnackbarDismissReason

internal class TwoFactorAuthAttemptConfirmationEffects(
    val onRefused: () -> Unit,
    val onConfirmed: () -> Unit,
    val activityWrapper: ActivityWrapper,
    val onSnackbarEvent: (SnackbarVisuals) -> Unit,
    val onSnackbarCallback: (SnackbarData) -> Unit,
    val resources: Resources,
    val viewModel: TwoFactorAuthAttemptConfirmationViewModel,
    private val stateFlow: MutableState<TwoFactorAuthAttemptConfirmationState>,
) {
    suspend operator fun invoke() {
        // The delegate reads stateFlow's current value, and the when below reads it once.
        val state by stateFlow
        // None returns at once, so the reset at the end runs only when a real event was handled.
        when (val event = state.event) {
            is TwoFactorAuthAttemptConfirmationState.Event.None -> return
            is TwoFactorAuthAttemptConfirmationState.Event.AttemptRefused -> {
                onRefused()
            }

            is TwoFactorAuthAttemptConfirmationState.Event.AttemptConfirmed -> {
                onConfirmed()
            }

            is TwoFactorAuthAttemptConfirmationState.Error.Network -> {
                androidx.fragment.app.p_2.o(
                    R.string.two_factor_authentication_error_network_message,
                    onSnackbarEvent,
                )
            }

            is TwoFactorAuthAttemptConfirmationState.Error.Technical -> {
                androidx.fragment.app.p_2.o(
                    R.string.two_factor_authentication_error_technical_message,
                    onSnackbarEvent,
                )
            }

            is TwoFactorAuthAttemptConfirmationState.Error.AlreadyValidated -> {
                // This branch builds the full SnackbarData itself: text resolved from resources
                // now, Long duration, Error color and a Dismiss reason.
                onSnackbarCallback(
                    SnackbarData(
                        visuals = SnackbarVisuals(
                            text = resources.getString(R.string.two_factor_authentication_error_already_validated_message),
                            duration = SnackbarDuration.Long,
                            semanticColor = SemanticColor.Error,
                        ),
                        dismissReason = SnackbarDismissReason.Dismiss,
                    )
                )
            }

            is TwoFactorAuthAttemptConfirmationState.Error.Unprocessable,
            is TwoFactorAuthAttemptConfirmationState.Error.NotFound,
                -> {
                // These two errors close the hosting activity with no message; the event reset
                // below still runs.
                activityWrapper.activity.finish()
            }
        }
        // The copy starts from the view model's latest state, not the local snapshot, and clears
        // only the event so it is not handled again on the next invocation.
        viewModel.updateState(
            viewModel.stateStore.state.value.copy(event = TwoFactorAuthAttemptConfirmationState.Event.None)
        )
    }
}
