/*
 * Wraps the enabled state as a (Boolean) -> Unit handler that passes each new value, with that
 * state, to RadioButtonPreview1.setIsEnabled.
 */
package fr.ixvator.libraries.compose.preview

import androidx.compose.runtime.MutableState

internal class RadioButtonPreviewIsEnabledChange(private val isEnabled: MutableState<Boolean>) : (Boolean) -> Unit {
  override operator fun invoke(isEnabled: Boolean) { RadioButtonPreview1.setIsEnabled(this.isEnabled, isEnabled) }
}
