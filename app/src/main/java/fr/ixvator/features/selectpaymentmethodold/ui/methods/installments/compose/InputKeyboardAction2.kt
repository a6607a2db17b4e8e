/*
 * Keyboard action callback that ignores its scope and does nothing when the action fires.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.compose

import androidx.compose.foundation.text.KeyboardActionScope

private object InputKeyboardAction2 : (KeyboardActionScope) -> Unit {
    override fun invoke(it: KeyboardActionScope) = Unit
}
