/*
 * Callable that closes the date picker by setting its shown flag to false.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.runtime.MutableState

internal class HideDatePicker(private val isDatePickerShown: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isDatePickerShown.value = false
    }
}
