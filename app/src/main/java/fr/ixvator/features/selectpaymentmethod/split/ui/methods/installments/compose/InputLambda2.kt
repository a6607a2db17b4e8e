/*
 * A second singleton handler for Input that also discards the keyboard action.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose

import androidx.compose.foundation.text.KeyboardActionScope
import kotlin.Unit

/**
 * No-op keyboard action for Input.
 */
private object InputLambda2 : (KeyboardActionScope) -> Unit {
    /**
     * The scope is left untouched, so no default action runs.
     */
    override fun invoke(it: KeyboardActionScope) { }
}
