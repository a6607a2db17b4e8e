/*
 * Adapts a no-argument callback into a keyboard action handler that ignores its scope and just
 * calls it.
 */
package fr.ixvator.features.login.login

import androidx.compose.foundation.text.KeyboardActionScope

private class PasswordFieldImeDoneAction(val onImeDone: () -> Unit) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        onImeDone()
    }
}
