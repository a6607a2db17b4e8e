/*
 * Wraps a no-argument callback as a keyboard action handler; the action scope it receives is
 * ignored.
 */
package fr.ixvator.features.accountpassword

import androidx.compose.foundation.text.KeyboardActionScope

internal class AccountPasswordOldPasswordImeNextAction(
    private val onImeNext: () -> Unit
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        onImeNext()
    }
}
