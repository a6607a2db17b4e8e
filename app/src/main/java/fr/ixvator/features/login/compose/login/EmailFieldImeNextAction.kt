/*
 * Wraps a no-argument callback as a keyboard action that runs it and ignores the action scope.
 */
package fr.ixvator.features.login.compose.login

import androidx.compose.foundation.text.KeyboardActionScope

class EmailFieldImeNextAction(
    private val onImeNext: () -> Unit
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        onImeNext()
    }
}
