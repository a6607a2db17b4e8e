/*
 * Turns each new password-screen event into a side effect. Success hands the optional login cookie
 * to onSuccess. Each error event shows a localized message with the Error colour through
 * showMessage. None does nothing.
 */
package fr.ixvator.features.forgotpassword.newpassword

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.snackbar.SemanticColor
import fr.ixvator.features.forgotpassword.R
import fr.ixvator.features.forgotpassword.newpassword.ForgotPasswordNewPasswordState.Event

@Composable
fun NewPasswordEventEffect(
    state: ForgotPasswordNewPasswordState,
    onSuccess: (secureLoginCookie: String?) -> Unit,
    showMessage: (text: String, semanticColor: SemanticColor) -> Unit,
    resources: Resources = LocalContext.current.resources
) {
    // Keyed on the event, so the block runs again only when the event changes by equality. For
    // example, a second PasswordUpdateSuccess with the same cookie does not fire again.
    LaunchedEffect(state.event) {
        val event = state.event
        if (event is Event.None) {
            // Nothing to do
        } else if (event is Event.PasswordUpdateSuccess) {
            onSuccess(event.secureLoginCookie)
        } else if (event is Event.TechnicalError) {
            val text = resources.getString(R.string.forgot_password_toast_technical_error)
            showMessage(text, SemanticColor.Error)
        } else if (event is Event.TooManyAttemptsError) {
            val text2 = resources.getString(R.string.forgot_password_toast_too_many_attempts)
            showMessage(text2, SemanticColor.Error)
        } else if (event is Event.NetworkError) {
            val text3 = resources.getString(R.string.global_error_network)
            showMessage(text3, SemanticColor.Error)
        } else {
            // Reached only if Event gains a subtype that is not handled above.
            throw NoWhenBranchMatchedException()
        }
    }
}
