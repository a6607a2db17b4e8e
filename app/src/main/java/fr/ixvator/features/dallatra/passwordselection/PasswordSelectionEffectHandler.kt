/*
 * Turns the one-shot event in the password state into a side effect: either the success callback,
 * or an error message read from resources and passed to onError. It then calls onHandled so the
 * caller can clear the event. The effect is keyed on the event, so it runs again only when the
 * event changes.
 */
package fr.ixvator.features.dallatra.passwordselection

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import fr.ixvator.features.dallatra.R
import fr.ixvator.features.dallatra.passwordselection.PasswordSelectionState.Event

/**
 *  This function is used to handle the state event and display error message.
 *
 **/
@Composable
fun PasswordSelectionEffectHandler(
    state: PasswordSelectionState,
    onPasswordSuccess: () -> Unit,
    onError: (String) -> Unit,
    resources: Resources,
    onHandled: () -> Unit,
) {
    LaunchedEffect(key1 = state.event) {
        when (state.event) {
            // Returning here skips onHandled, so an idle state is never reported as handled.
            Event.None -> return@LaunchedEffect
            Event.PasswordSuccess -> onPasswordSuccess()
            Event.NetworkError -> {
                onError(resources.getString(R.string.error_connexion))
            }

            Event.TechnicalError -> {
                onError(resources.getString(R.string.error_generic))
            }

            Event.TooManyRequestsError -> {
                onError(resources.getString(R.string.error_generic_retry))
            }
        }

        // If the event is not reset after this, the same event arriving again would not relaunch
        // the effect, because the key would stay equal.
        onHandled()
    }
}
