/*
 * Handles a keyboard action on a text field. It releases focus when a focus manager is present,
 * hides the keyboard, then submits the field's text. Both kinds run the same three steps in the
 * same order.
 */
package app.attachment2

import androidx.compose.ui.platform.e1_2
import androidx.compose.ui.platform.u0_2
import app.compose.state.ThemeValues
import app.compose.text.KeyboardActionScope
import app.ixdevan.ui.TextItem

class KeyboardActionHandler(
    @JvmField val focusManager: e1_2?,
    @JvmField val keyboardController: ThemeValues,
    @JvmField val callbacks: TextItem,
    @JvmField val text: String,
    @JvmField val kind: Int
) : (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) {

        when (kind) {
            0 -> {
                val focusManager = focusManager
                // A null focus manager skips only this step. Any non-null value must be a u0_2, or
                // the cast throws.
                if (focusManager != null) {
                    (focusManager as u0_2).a()
                }
                keyboardController.setVisible(false)
                // The text is the one captured when the handler was built, not read from the
                // scope.
                callbacks.onAnswerAction.invoke(text)
            }
            else -> {
                val focusManager = focusManager
                if (focusManager != null) {
                    (focusManager as u0_2).a()
                }
                keyboardController.setVisible(false)
                callbacks.onAnswerAction.invoke(text)
            }
        }
    }
}
