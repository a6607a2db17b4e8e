/*
 * Turns the single pending event in the phone-number state into either a navigation callback or an
 * error snackbar, then reports the event as consumed.
 */
package accountblocked.nav

import androidx.fragment.app.FragmentActivity
import app.snackbar.SemanticColor
import app.snackbar.SnackbarVisualsImpl
import fr.ixvator.features.login.accountblockedprovidephonenumber.AccountBlockedProvidePhoneNumberState

internal suspend fun AccountBlockedEventEffect(
    state: AccountBlockedProvidePhoneNumberState,
    onVerifyPhoneNumber: (requestId: String) -> Unit,
    onUiMessage: (SnackbarVisualsImpl) -> Unit,
    activity: FragmentActivity,
    onEventConsumed: () -> Unit,
) {
    // None returns early, so onEventConsumed runs only for a real event. For example,
    // VerifyPhoneNumber with requestId "r1" calls onVerifyPhoneNumber("r1") and then
    // onEventConsumed.
    when (val event = state.event) {
        is AccountBlockedProvidePhoneNumberState.Event.None -> return

        is AccountBlockedProvidePhoneNumberState.Event.VerifyPhoneNumber -> {
            onVerifyPhoneNumber(event.requestId)
        }

        is AccountBlockedProvidePhoneNumberState.Event.TooManyAttemptsError -> {
            // Each of the three error events shows an error-colored snackbar whose text comes from
            // its own string resource, looked up through the activity.
            onUiMessage(
                SnackbarVisualsImpl(
                    message = activity.getString(2132087465),
                    colorKey = SemanticColor.Error,
                ),
            )
        }

        is AccountBlockedProvidePhoneNumberState.Event.NetworkError -> {
            onUiMessage(
                SnackbarVisualsImpl(
                    message = activity.getString(2132087451),
                    colorKey = SemanticColor.Error,
                ),
            )
        }

        is AccountBlockedProvidePhoneNumberState.Event.TechnicalError -> {
            onUiMessage(
                SnackbarVisualsImpl(
                    message = activity.getString(2132087462),
                    colorKey = SemanticColor.Error,
                ),
            )
        }
    }

    // Runs exactly once for each non-None event, after the callback or snackbar has been
    // dispatched.
    onEventConsumed()
}
