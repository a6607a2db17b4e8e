/*
 * Keyboard action callback that accepts the action scope, ignores it, and performs no work.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.compose

import androidx.compose.foundation.text.KeyboardActionScope

private object InputKeyboardAction1 : (KeyboardActionScope) -> Unit {
    override fun invoke(it: KeyboardActionScope) = Unit
}
