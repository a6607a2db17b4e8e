/*
 * Acts on the state's pending event. A verified number calls onVerified, a verification request
 * passes its requestId to the navigation action, and each of the three error kinds shows its own
 * localized message as an error snackbar. Every branch that does not return then falls through to
 * a single onEventHandled call.
 */
package app.phonenumber.bottomsheet

import galnemex.navigation.NavigationActions
import android.content.res.Resources
import app.snackbar.SemanticColor
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputState

fun PhoneNumberEventHandler(
    state: PhoneNumberBottomSheetInputState,
    onVerified: () -> Unit,
    verifyPhoneNumber: NavigationActions,
    showSnackbar: (message: String, type: SemanticColor) -> Unit,
    resources: Resources,
    onEventHandled: () -> Unit,
) {
    when (val event = state.event) {
        is PhoneNumberBottomSheetInputState.Event.None -> {
            // nothing to handle, the event is not consumed
            return
        }
        is PhoneNumberBottomSheetInputState.Event.PhoneNumberVerified -> {
            onVerified.invoke()
        }
        is PhoneNumberBottomSheetInputState.Event.VerifyPhoneNumber -> {
            verifyPhoneNumber.invoke(event.requestId)
        }
        is PhoneNumberBottomSheetInputState.Event.NetworkError -> {
            resources.getString(R.string.galnemex_verify_phonenumber_snackbar_network_error)
                .also { showSnackbar.invoke(it, SemanticColor.Error) }
        }
        is PhoneNumberBottomSheetInputState.Event.TechnicalError -> {
            resources.getString(R.string.galnemex_verify_phonenumber_snackbar_technical_error)
                .also { showSnackbar.invoke(it, SemanticColor.Error) }
        }
        is PhoneNumberBottomSheetInputState.Event.RateLimitingError -> {
            resources.getString(R.string.galnemex_verify_phonenumber_snackbar_rate_limiting_error)
                .also { showSnackbar.invoke(it, SemanticColor.Error) }
        }
    }
    // Reached for every event except None, and only after that event's action has run.
    onEventHandled.invoke()
}
