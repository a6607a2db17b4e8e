/*
 * Clears input focus when invoked, but only if the observed number plate text is non-empty; with
 * an empty plate, focus stays where it is.
 */
package fr.ixvator.features.synozo.ui.form.compose.numberPlateForm

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager

internal class NumberPlateFocusClear(
    private val focusManager: FocusManager,
    private val numberPlate: State<String>
) : () -> Unit {
    override fun invoke() {
        if (numberPlate.value.length > 0) {
            focusManager.clearFocus()
        }
    }
}
