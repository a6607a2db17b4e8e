/*
 * Focus properties action that marks the element it is applied to as unable to take focus.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.ui.focus.FocusProperties

internal object DisableFocusAction : (FocusProperties) -> Unit {
    override fun invoke(focusProperties: FocusProperties) {
        focusProperties.canFocus = false
    }
}
