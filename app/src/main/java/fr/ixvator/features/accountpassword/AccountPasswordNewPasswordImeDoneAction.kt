/*
 * Wraps a no-argument callback as a keyboard action handler; the action scope it receives is
 * ignored.
 */
package fr.ixvator.features.accountpassword

import androidx.compose.foundation.text.KeyboardActionScope

internal class AccountPasswordNewPasswordImeDoneAction(
    private val onImeDone: () -> Unit
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        onImeDone()
    }
}
