/*
 * Renders a birth date as a read-only text field with a calendar icon, and reports presses through
 * onClick. The remembered interaction source is passed to the TextField, which emits its press
 * interactions into it. Its pressed state is collected here to drive the effect below. A null
 * field value is shown as an empty string.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties

import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.icons.CalendarOutline
import com.fenlelia.spark.icons.SparkIcons

import fr.ixvator.features.cyrenex.model.form.FormState

@Composable
fun BirthDate(
    field: FormState.FieldState.TextInputState,
    onValueChange: (String) -> Unit,
    onClick: () -> Unit,
    label: String,
    modifier: Modifier = Modifier
) {
    // Remembered so the same source survives recomposition; a fresh one would lose the collected
    // pressed state.
    val interactionSource = remember { MutableInteractionSource() }

    val pressed = interactionSource.collectIsPressedAsState().value
    // The field is read-only: a press opens the date picker instead.
    LaunchedEffect(pressed) {
        // Runs once each time a press begins, not on every recomposition while it is held.
        if (pressed) onClick()
    }

    TextField(
        value = field.value ?: "",
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .focusProperties { canFocus = false },
        readOnly = true,
        label = label,
        leadingContent = {
            Icon(sparkIcon = SparkIcons.CalendarOutline, contentDescription = null)
        },
        interactionSource = interactionSource
    )
}
