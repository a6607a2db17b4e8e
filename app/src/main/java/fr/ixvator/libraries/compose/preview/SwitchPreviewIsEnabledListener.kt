/*
 * Invoking this with a Boolean assigns it directly to the wrapped isEnabled mutable state.
 */
package fr.ixvator.libraries.compose.preview

import androidx.compose.runtime.MutableState

internal class SwitchPreviewIsEnabledListener(
    private val isEnabled: MutableState<Boolean>,
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        isEnabled.value = value
    }
}
