/*
 * Wraps a plain callback as a keyboard action handler; the action scope is ignored.
 */
package fr.ixvator.features.login.login

import androidx.compose.foundation.text.KeyboardActionScope

private class EmailInputImeNextAction(
    private val onImeNext: () -> Unit
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) = onImeNext()
}
