/*
 * Keyboard action callback whose behaviour depends on index: listed indices call moveFocus with a
 * fixed direction code, and every other index clears focus.
 */
package app.booking.compose

import focus.ThemeValues
import textinput.KeyboardActionScope

class KeyboardActionsLambda(val themeValues: ThemeValues, val index: Int) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        when (this.index) {
            0, 2, 5, 6, 9, 15, 16, 20, 22, 23, 25, 26 -> themeValues.moveFocus(6)
            7, 8, 28 -> themeValues.moveFocus(1)
            10 -> themeValues.moveFocus(4)
            else -> themeValues.clearFocus(false)
        }
    }
}
