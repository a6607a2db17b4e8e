/*
 * Wraps a Boolean state as a no-argument handler that reads it with RadioButtonPreview1.getChecked
 * and passes the negated value to setChecked.
 */
package fr.ixvator.libraries.compose.preview

import androidx.compose.runtime.MutableState

internal class RadioButtonPreviewToggle(private val checked: MutableState<Boolean>) : () -> Unit {
  override operator fun invoke() { RadioButtonPreview1.setChecked(checked, !RadioButtonPreview1.getChecked(checked)) }
}
