/*
 * Acts on the code screen's pending event and then clears it. A success hands requestId to
 * onCertifySuccess, and each error becomes an error-colored snackbar sent to onSnackBarEvent.
 * Resetting the event to None keeps the same event from being handled again.
 */
package fr.ixvator.features.dallatra.code

import android.content.res.Resources
import androidx.compose.runtime.State
import fr.ixvator.features.dallatra.R
import fr.ixvator.features.dallatra.code.CodeNavigator.Companion.createErrorSnackbar
import app.snackbar.SnackbarVisualsImpl

/** Handles the pending event of the code screen state, then clears it. */
public fun CodeEventEffect(
    onCertifySuccess: ((String) -> Unit),
    requestId: String,
    onSnackBarEvent: (SnackbarVisualsImpl) -> Unit,
    navigator: CodeNavigator,
    resources: Resources,
    viewModel: DallaTraCodeViewModel,
    stateFlow: State<DallaTraCodeState>,
) {
    when (stateFlow.value.event) {
        // Returns before the reset, so nothing is saved when no event is pending.
        DallaTraCodeState.Event.None -> return
        DallaTraCodeState.Event.CertifySuccess -> {
            // The requestId parameter goes to the callback, not anything taken from the state.
            onCertifySuccess(requestId)
        }
        DallaTraCodeState.Event.NetworkError -> {
            // The message comes from a string resource, and createErrorSnackbar only adds the
            // Error color.
            onSnackBarEvent(navigator.createErrorSnackbar(resources.getString(R.string.app_laf_verification_error_message_network_error)))
        }
        DallaTraCodeState.Event.TooManyRequestError -> {
            onSnackBarEvent(navigator.createErrorSnackbar(resources.getString(R.string.app_laf_verification_error_message_too_many_request)))
        }
        DallaTraCodeState.Event.TechnicalError -> {
            onSnackBarEvent(navigator.createErrorSnackbar(resources.getString(R.string.app_laf_verification_error_message_technical_error)))
        }
    }
    // Reset the event so that it is handled only once
    viewModel.saveState(
        viewModel.stateFlow.value.copy(
            event = DallaTraCodeState.Event.None,
        )
    )
}
