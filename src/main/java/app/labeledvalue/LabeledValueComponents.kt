/*
 * Shows a label and value as a read-only dropdown field, with a transparent clickable surface laid
 * over it. A tap anywhere on the field runs one callback instead of editing text. The enabled flag
 * drives both the field's look and whether the overlay reacts to clicks.
 */
package app.labeledvalue

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import app.form.fields.InputFields
import app.ui.components.AppSurface
import app.ui.theme.LocalAppShapes
import app.ui.theme.Spacings

@Composable
fun LabeledValueRow(
    label: String,
    value: String,
    onClick: () -> Unit,
    onClickLabel: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    required: Boolean = false,
    trailingContent: @Composable RowScope.() -> Unit
) {
    // Min intrinsic height makes the box as tall as the field, so the overlay's fillMaxSize
    // matches the field. The overlay starts Spacings.labelOffset below the top and is clipped to
    // the medium shape, which bounds its click area and ripple.
    Box(
        modifier = modifier.height(IntrinsicSize.Min)
    ) {
        // onValueChange does nothing because the field is read-only; the shown value changes only
        // when the caller passes a new one.
        InputFields.ExposedDropdown(
            value = value,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            readOnly = true,
            required = required,
            label = label,
            trailingContent = trailingContent
        )
        // Transparent overlay that makes the read-only field clickable.
        AppSurface(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = Spacings.labelOffset)
                .clip(LocalAppShapes.current.medium)
                .clickable(
                    enabled = enabled,
                    onClickLabel = onClickLabel,
                    role = Role.Button,
                    onClick = onClick
                ),
            color = Color.Transparent,
            content = {}
        )
    }
}
