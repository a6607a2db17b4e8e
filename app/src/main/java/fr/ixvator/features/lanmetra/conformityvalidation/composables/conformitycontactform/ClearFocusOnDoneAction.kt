/*
 * A keyboard action callback that ignores its scope and clears focus through the supplied focus
 * manager.
 */
package fr.ixvator.features.lanmetra.conformityvalidation.composables.conformitycontactform

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

private class ClearFocusOnDoneAction(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        // Clearing focus removes focus from whichever field currently holds it.
        focusManager.clearFocus()
    }
}
