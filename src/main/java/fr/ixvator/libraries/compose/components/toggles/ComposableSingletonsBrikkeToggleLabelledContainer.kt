/*
 * Shows two labelled checkbox containers stacked in a Column inside a Surface. Both containers
 * read and write one remembered boolean, so tapping either row or either checkbox updates both at
 * once. The empty row lambdas fill their start and end slots.
 */
package fr.ixvator.libraries.compose.components.toggles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Checkbox
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState

/**
 * Empty start content for the first container; lambda_2 to lambda_4 fill the remaining slots the
 * same way.
 */
internal val lambda_1: @Composable RowScope.() -> Unit = {
}
internal val lambda_2: @Composable RowScope.() -> Unit = {
}
internal val lambda_3: @Composable RowScope.() -> Unit = {
}
internal val lambda_4: @Composable RowScope.() -> Unit = {
}
internal val lambda_5: @Composable () -> Unit = {
    Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Starts true and is kept across recompositions, so both toggles first render checked.
      var checked: MutableState<Boolean> = remember {
        mutableStateOf(true)
      }
      // ToggleableState(true) gives On and false gives Off; a row click passes the negation, so a
      // checked row turns unchecked.
      BrikkeToggleLabelledContainer(
        state = ToggleableState(checked.value),
        toggle = {
          Checkbox(
            checked = checked.value,
            onCheckedChange = { setChecked(checked, it) },
          )
        },
        role = Role.Checkbox,
        onClick = { setChecked(checked, !checked.value) },
        startContent = lambda_1,
        endContent = lambda_2,
      )
      BrikkeToggleLabelledContainer(
        state = ToggleableState(checked.value),
        toggle = {
          Checkbox(
            checked = checked.value,
            onCheckedChange = { setChecked(checked, it) },
          )
        },
        role = Role.Checkbox,
        onClick = { setChecked(checked, !checked.value) },
        startContent = lambda_3,
        endContent = lambda_4,
      )
    }
  }
/**
 * Wraps the column in a Surface, which supplies its background and content color.
 */
internal val lambda_6: @Composable () -> Unit = {
    Surface(
      content = lambda_5,
    )
  }
/**
 * The single write path for both checkbox callbacks and both row clicks.
 */
private fun setChecked(isContainerChecked: MutableState<Boolean>, value: Boolean) {
  isContainerChecked.value = value
}
