/*
 * Handles key events for a stepped integer value. When enabled, a qualifying event with Shift
 * alone and one of two mapped keys sends value plus or minus step, coerced into range, to onStep
 * and returns true. Everything else returns false.
 */
package app.range

import app.welletra.CoercionUtils
import Xe.LayoutUtils

internal class KeyStepHandler(
    val enabled: Boolean,
    val onStep: (Int) -> Unit,
    val value: Int,
    val step: Int,
    val range: ne0.k_2,
) : (p1.b) -> Boolean {

    override fun invoke(keyEvent: p1.b): Boolean {
        val event = keyEvent.a
        // A disabled handler reports every event as unhandled.
        if (!enabled) return false
        val keyCode = event.keyCode
        val rightKey = LayoutUtils[keyCode] == p1.a_2.b
        val leftKey = LayoutUtils[keyCode] == p1.a_2.c
        // Adding Ctrl, Alt or Meta to Shift disqualifies the event.
        val shiftOnly = event.isShiftPressed &&
                !event.isCtrlPressed && !event.isAltPressed && !event.isMetaPressed
        // Shift plus an arrow key moves the value by one step, kept inside the range
        return when {
            p1.c_2.d(event) == 2 && shiftOnly && rightKey -> {
                // With value 8, step 5 and an upper bound of 10, onStep receives 10 rather than
                // 13.
                onStep(CoercionUtils.coerceIn(value + step, range))
                true
            }
            p1.c_2.d(event) == 2 && shiftOnly && leftKey -> {
                onStep(CoercionUtils.coerceIn(value - step, range))
                true
            }
            else -> false
        }
    }
}
