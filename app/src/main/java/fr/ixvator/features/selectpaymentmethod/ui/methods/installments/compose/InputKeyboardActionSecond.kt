/*
 * A second shared keyboard action handler, also empty, so triggering it changes no state.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.compose

import androidx.compose.foundation.text.KeyboardActionScope

internal object InputKeyboardActionSecond : (KeyboardActionScope) -> Unit {
    override fun invoke(it: KeyboardActionScope) { /* no -op */ }
}
