/*
 * Wraps a no-argument callback as a keyboard action, and invoking it calls the callback and
 * discards the scope.
 */
package fr.ixvator.features.login.compose.login

import androidx.compose.foundation.text.KeyboardActionScope

class PasswordFieldImeDoneAction(
    private val onImeDone: () -> Unit
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        onImeDone()
    }
}
