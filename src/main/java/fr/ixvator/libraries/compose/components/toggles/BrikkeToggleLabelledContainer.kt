/*
 * Lays out a toggle control with optional content before and after it in one row, clipped to the
 * small theme shape. When onClick is given, the whole row carries the tri-state toggle semantics
 * and a minimum touch size, so a tap anywhere on it reports the click. When onClick is null, the
 * row adds no click handling or semantics of its own.
 */
package fr.ixvator.libraries.compose.components.toggles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.components.spacer.HorizontalSpace
import fr.ixvator.libraries.compose.utils.minimumTouchTargetSize

@Composable
fun BrikkeToggleLabelledContainer(
    modifier: Modifier = Modifier,
    state: ToggleableState,
    toggle: @Composable () -> Unit,
    role: Role,
    enabled: Boolean = true,
    onClick: (() -> Unit)?,
    startContent: (@Composable RowScope.() -> Unit)? = null,
    endContent: (@Composable RowScope.() -> Unit)? = null
) {
    // Centralize click input at the top-level
    val toggleModifier = if (onClick == null) {
        // With no onClick, input is left to whatever the toggle composable handles itself.
        Modifier
    } else {
        // Taking a ToggleableState lets callers show an indeterminate state as well as On and Off;
        // enabled = false blocks the click.
        Modifier.triStateToggleable(
            state = state,
            enabled = enabled,
            role = role,
            onClick = onClick
        )
    }
    // Clipping comes before the toggle modifier, so the press indication stays inside the rounded
    // shape; the minimum touch size is applied only when the row is clickable.
    Row(
        modifier = modifier
            .clip(MaterialTheme.shapes.small)
            .then(
                if (onClick != null) minimumTouchTargetSize(Modifier) else Modifier
            )
            .then(toggleModifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        startContent?.let {
            // The gap is on the outer edge, giving 8 dp before startContent; no space is put
            // between the content and the toggle.
            HorizontalSpace(ToggleLabelledPadding * 2)
            it()
        }
        toggle()
        endContent?.let {
            it()
            // This mirrors the start gap, placing 8 dp after endContent at the row's end.
            HorizontalSpace(ToggleLabelledPadding * 2)
        }
    }
}

/**
 * Base spacing unit; both uses double it to 8 dp.
 */
private val ToggleLabelledPadding = 4.dp

@Preview
@Composable
fun BrikkeToggleLabelledContainerPreview() {
    // Wrapped in BrikkeTheme so the preview renders with the library theme, showing the On state
    // with text on both sides.
    BrikkeTheme {
        BrikkeToggleLabelledContainer(
            modifier = Modifier.padding(8.dp),
            state = ToggleableState.On,
            toggle = { Checkbox(checked = true, onCheckedChange = {}) },
            enabled = true,
            onClick = {},
            role = Role.Checkbox,
            startContent = { Text(text = "Start") },
            endContent = { Text(text = "End") }
        )
    }
}
