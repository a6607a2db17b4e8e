package app.dashboard.obrarex2

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.auth.PasswordEffectDisposer

/**
 * Callbacks of the password field: kind 0 builds the dispose effect,
 * any other kind handles a new field value.
 */
class PasswordChangeHandler(
    val onPasswordsChanged: (String, String) -> Unit,
    val newPasswordState: MutableState<TextFieldValue>,
    val currentPasswordState: MutableState<TextFieldValue>,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        // One class serves both callbacks; kind picks the role, and arg must match it or the cast
        // throws.
        when (kind) {
            0 -> {
                arg as DisposableEffectScope
                // The scope is only cast and not otherwise used; the disposer receives the same
                // callback and states.
                return PasswordEffectDisposer(onPasswordsChanged, newPasswordState, currentPasswordState, 4)
            }
            else -> {
                val newPassword = arg as TextFieldValue
                // The old text is read before the state is replaced, so it can be compared with
                // the new one.
                val previousText = newPasswordState.value.text
                newPasswordState.value = newPassword
                // Only notify when the text itself changed, not just the selection.
                if (previousText != newPasswordState.value.text) {
                    // The current password is passed first and the new password second.
                    onPasswordsChanged(currentPasswordState.value.text, newPasswordState.value.text)
                }
                return Unit
            }
        }
    }
}
