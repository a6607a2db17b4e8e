/*
 * Callable object that writes each Boolean it receives straight into the wrapped mutable state.
 */
package fr.ixvator.libraries.compose.preview

import androidx.compose.runtime.MutableState

internal class SwitchPreviewCheckedChangeListener(
    private val checked: MutableState<Boolean>,
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        checked.value = value
    }
}
