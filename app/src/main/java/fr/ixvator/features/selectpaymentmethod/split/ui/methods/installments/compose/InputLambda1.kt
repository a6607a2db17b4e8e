/*
 * Supplies Input with a single shared keyboard-action handler that ignores every key action.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose

import androidx.compose.foundation.text.KeyboardActionScope
import kotlin.Unit

/**
 * No-op keyboard action for Input.
 */
private object InputLambda1 : (KeyboardActionScope) -> Unit {
    /**
     * defaultKeyboardAction is never called on the scope, so that action's default handling is
     * skipped.
     */
    override fun invoke(it: KeyboardActionScope) { }
}
