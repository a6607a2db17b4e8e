/*
 * Holds the observable UI state of a phone input: dropdown expansion, error, focus, selected area
 * code, the formatted display text and a dirty flag.
 */
package app.field.input

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import areacode2.AreaCode

class PhoneFieldState(initialPhoneNumber: String, initialAreaCode: AreaCode) {
    val expanded: MutableState<Boolean> = mutableStateOf(false)
    val error: MutableState<String?> = mutableStateOf(null)

    val isFocused: MutableState<Boolean> = mutableStateOf(false)
    val displayText: MutableState<String> =
        mutableStateOf(initialPhoneNumber.formatWithAreaCode(initialAreaCode))

    val areaCode: MutableState<AreaCode> = mutableStateOf(initialAreaCode)

    val dirty: MutableState<Boolean> = mutableStateOf(false)

    /**
     * A plain string, unlike displayText, so the starting formatted text stays available after
     * edits change the display.
     */
    val initialDisplay: String = initialPhoneNumber.formatWithAreaCode(initialAreaCode)
}
