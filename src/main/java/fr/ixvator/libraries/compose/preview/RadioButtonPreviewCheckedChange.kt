/*
 * Wraps a Boolean state as a (Boolean) -> Unit handler that forwards each new value to
 * RadioButtonPreview1.setChecked.
 */
package fr.ixvator.libraries.compose.preview

import androidx.compose.runtime.MutableState

internal class RadioButtonPreviewCheckedChange(private val checked: MutableState<Boolean>) : (Boolean) -> Unit {
  override operator fun invoke(it: Boolean) { RadioButtonPreview1.setChecked(checked, it) }
}
