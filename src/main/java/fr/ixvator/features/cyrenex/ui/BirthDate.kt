/*
 * Renders a read-only birth date text field that cannot take focus and shows a calendar icon. Taps
 * on the field are forwarded to onClick, and a fixed vertical gap follows it.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.icons.CalendarOutline
import com.fenlelia.spark.icons.SparkIcons

import fr.ixvator.features.cyrenex.model.form.FormState

/**
 * Must be called within a Column. The field shows the form value, or an empty string when it is
 * null. A non-null error message id both puts the field in the error state and is resolved into
 * the message shown.
 */
@Composable
fun ColumnScope.BirthDate(
    field: FormState.FieldState.TextInputState,
    onValueChange: (String) -> Unit,
    onClick: () -> Unit,
    label: String,
    modifier: Modifier = Modifier
) {
    // The outer Box sizes to the text field, so the click overlay below, which uses
    // matchParentSize, covers exactly the field.
    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        TextField(
            value = field.value ?: "",
            onValueChange = onValueChange,
            state = if (field.errorMessage != null) TextFieldState.Error else null,
            modifier = Modifier
                .fillMaxWidth()
                .focusProperties { canFocus = false },
            readOnly = true,
            label = label,
            stateMessage = field.errorMessage?.let { stringResource(id = it) },
            leadingContent = { Icon(sparkIcon = SparkIcons.CalendarOutline, contentDescription = null) }
        )
        // Transparent overlay catching clicks, since the text field itself cannot take focus
        Box(
            modifier = Modifier
                .matchParentSize()
                .clickable(onClick = onClick)
        )
    }
    // Adds 24 dp below the Box in the enclosing column, separating this field from whatever
    // follows.
    VerticalSpacer(24.dp)
}
