/*
 * A composable that draws nothing itself and hands new-phone-number events to callbacks.
 */
package accountblocked.nav

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.FragmentActivity
import app.snackbar.SnackbarVisualsImpl
import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberState

@Composable
internal fun AccountBlockedNewPhoneNumberScreen(
    state: AccountBlockedNewPhoneNumberState,
    onDone: () -> Unit,
    onError: (SnackbarVisualsImpl) -> Unit,
    onVerify: (requestId: String) -> Unit,
    activity: FragmentActivity = LocalActivity.current as FragmentActivity,
) {
    // The effect restarts only when state.event changes, so each distinct event value is collected
    // once. Re-emitting an equal event does not run it again. The default activity parameter has
    // the same FragmentActivity cast requirement.
    LaunchedEffect(state.event) {
        NewPhoneNumberEventCollector(
            state = state,
            onVerify = onVerify,
            onError = onError,
            activity = activity,
            onDone = onDone,
        )
    }
}
