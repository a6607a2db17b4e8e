/*
 * Builds an interactive preview where a Switch sets an enabled flag and three labelled radio
 * buttons pick a ToggleableState, and a Checkbox and a CheckboxLabelled show both values. lambda_6
 * wraps lambda_5 in a Surface, and lambda_5 owns the two remembered states that every control
 * reads or hands to its change handler. Each radio button counts as selected only when the checked
 * state equals its own value, so exactly one is selected at a time. setIsEnabled and setChecked
 * write a given value into a given state object.
 */
package fr.ixvator.libraries.compose.preview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.components.toggles.Checkbox
import fr.ixvator.libraries.compose.components.toggles.CheckboxLabelled
import fr.ixvator.libraries.compose.components.toggles.RadioButtonLabelled

object CheckBoxPreviewSingletons {
  internal val lambda_1: @Composable (RowScope.() -> Unit) = CheckBoxPreviewLambda1
  internal val lambda_2: @Composable (RowScope.() -> Unit) = CheckBoxPreviewLambda2
  internal val lambda_3: @Composable (RowScope.() -> Unit) = CheckBoxPreviewLambda3
  internal val lambda_4: @Composable (RowScope.() -> Unit) = CheckBoxPreviewLambda4
  /**
   * Both states are created here, so the handlers and the checkboxes all share the same objects;
   * checked starts as ToggleableState(true), which is On, so the first radio button starts
   * selected.
   */
  internal val lambda_5: @Composable (() -> Unit) = @Composable {
    var isEnabled = remember { mutableStateOf(true) }
    Column(Modifier.padding(16.dp)) {
			Column {
				Text("isEnabled")
				// Keying remember on the state object keeps one handler instance for as long as
				// that state is remembered, instead of building a new one on each recomposition.
				Switch(isEnabled.value, remember(isEnabled) { CheckBoxPreviewIsEnabledChange(isEnabled) }, colors = SwitchDefaults.colors(BrikkeTheme.colors.primary))
			}
			var checked = remember { mutableStateOf(ToggleableState(true)) }
			Column {
				Text("checked")
				RadioButtonLabelled(checked.value == ToggleableState.On, remember(checked) { CheckBoxPreviewRadioChecked(checked) }, content = lambda_1)
				RadioButtonLabelled(checked.value == ToggleableState.Indeterminate, remember(checked) { CheckBoxPreviewRadioIndeterminate(checked) }, content = lambda_2)
				RadioButtonLabelled(checked.value == ToggleableState.Off, remember(checked) { CheckBoxPreviewRadioOff(checked) }, content = lambda_3)
			}
			// Both checkboxes show the same checked value and take their enabled flag from the
			// switch, so turning the switch off disables both together.
			Checkbox(checked.value, CheckBoxPreviewOnChange, enabled = isEnabled.value)
			CheckboxLabelled(checked.value, CheckBoxPreviewOnLabelChange, enabled = isEnabled.value, content = lambda_4)
		}
  }
  internal val lambda_6: @Composable (() -> Unit) = @Composable {
    Surface(content = lambda_5)
  }

  internal fun setIsEnabled(isEnabled: MutableState<Boolean>, value: Boolean) { isEnabled.value = value }

  internal fun setChecked(checked: MutableState<ToggleableState>, value: ToggleableState) { checked.value = value }
}
