/*
 * Function object whose every call stores the given Boolean into the held checked state.
 */
package fr.ixvator.libraries.compose.preview

import androidx.compose.runtime.MutableState

internal class SwitchPreviewCheckedListener(
    private val checked: MutableState<Boolean>,
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        checked.value = value
    }
}
