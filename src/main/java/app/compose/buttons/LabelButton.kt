/*
 * Draws a full-width, read-only input field showing the title with a dropdown icon. A transparent
 * clickable box of the same size covers the field, so any tap on it calls onClick instead of
 * editing. A vertical spacer follows the field.
 */
package app.compose.buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.form.fields.ErrorLevel
import app.form.fields.InputField
import app.ui2.ComposeUtils

@Composable
fun drawLabelButton(
    title: String?,
    onClick: () -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    errorLevel: ErrorLevel? = null,
    message: String? = null,
) {
    Box(modifier = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)) {
        // The field itself is read-only; clicks are handled by the overlay below.
        val fieldModifier = androidx.compose.ui.focus.b.a(
            androidx.compose.foundation.a_2.j(androidx.compose.foundation.layout.e_2.d(Modifier, 1.0f), true, 2)
        ) { canFocus = false }
        // A null title is shown as empty text; onValueChange does nothing because the field cannot
        // be edited.
        InputField(
            value = title ?: "",
            onValueChange = {},
            modifier = fieldModifier,
            readOnly = true,
            label = label,
            trailingIcon = { DropdownIcon() },
            errorLevel = errorLevel,
            message = message,
        )
        // Declared after the field so it is drawn on top and takes the taps. matchParentSize sizes
        // it to the field without changing the Box's size.
        Box(Modifier.matchParentSize().clickable(onClick = onClick))
    }
    // Sits outside the Box, so the 24 spacing comes after the field and is not part of the
    // clickable area.
    ComposeUtils.VerticalSpacer(l0.C, 24)
}
