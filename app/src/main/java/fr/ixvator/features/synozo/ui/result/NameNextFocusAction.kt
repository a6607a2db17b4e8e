/*
 * Keyboard action for the name field that asks the focus manager to move focus to the next element
 * in the layout's focus order.
 */
package fr.ixvator.features.synozo.ui.result

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

internal class NameNextFocusAction(
    private val focusManager: FocusManager,
) : (KeyboardActionScope) -> Unit {

    override operator fun invoke(scope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Next)
    }
}
