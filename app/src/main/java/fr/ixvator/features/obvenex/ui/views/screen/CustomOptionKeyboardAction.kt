/*
 * A keyboard action handler that hides the software keyboard when the action fires.
 */
package fr.ixvator.features.obvenex.ui.views.screen

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

class CustomOptionKeyboardAction(val keyboardController: SoftwareKeyboardController?): Function1<KeyboardActionScope, Unit> {
    override operator fun invoke(it: KeyboardActionScope) {
        // The controller may be null, and then nothing happens.
        keyboardController?.hide()
    }
}
