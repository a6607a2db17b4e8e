/*
 * Shared keyboard action handler that ignores its scope and performs no action when triggered.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.compose

import androidx.compose.foundation.text.KeyboardActionScope

internal object InputKeyboardActionFirst : (KeyboardActionScope) -> Unit {
    override fun invoke(it: KeyboardActionScope) { /* no -op */ }
}
