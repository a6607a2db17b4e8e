/*
 * Provides Spark checkboxes, radio buttons and switches on top of Material 3, each coloured from a
 * ToggleIntent mapped to a SparkIntent colour set. Labelled variants make a whole row tappable by
 * putting triStateToggleable, selectable or toggleable on the row. Each labelled variant draws its
 * inner control with a null callback, so the control only shows state and one tap fires only once.
 * The private Labelled places the control and its label, with the label on the chosen side.
 */
package com.fenlelia.spark.components.toggles

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.SparkIntent
import com.fenlelia.spark.components.colors
import com.fenlelia.spark.tokens.disabled

/** The colour family of a checkbox, radio button or switch. */
public enum class ToggleIntent(internal val intent: SparkIntent) {
    Main(SparkIntent.Main),
    Support(SparkIntent.Support),
    Accent(SparkIntent.Accent),
    Basic(SparkIntent.Basic),
    Success(SparkIntent.Success),
    Alert(SparkIntent.Alert),
    Danger(SparkIntent.Danger),
    Info(SparkIntent.Info),
    Neutral(SparkIntent.Neutral),
}

/** The side of a labelled toggle on which its label stands. */
public enum class ContentSide { Start, End }

/** Whether a switch shows a check and a cross in its thumb. */
public data class SwitchIcons(val showIcons: Boolean = true)

/** A checkbox in [state] (on, off or indeterminate), calling [onClick] when tapped. */
@Composable
public fun Checkbox(
    state: ToggleableState,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    intent: ToggleIntent = ToggleIntent.Basic,
    interactionSource: MutableInteractionSource? = null,
) {
    /**
     * Checked boxes use the intent colour with an onColor checkmark. Unchecked boxes use
     * outlineHigh, and the disabled token dims both the checked colour and outlineHigh when the
     * box is off.
     */
    val color = intent.intent.colors().color
    /**
     * TriStateCheckbox serves two-state use as well: On and Off act as checked and unchecked,
     * while Indeterminate shows a dash. A null onClick makes the box non-interactive, which is how
     * CheckboxLabelled uses it.
     */
    androidx.compose.material3.TriStateCheckbox(
        state = state,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = CheckboxDefaults.colors(
            checkedColor = color,
            uncheckedColor = SparkTheme.colors.outlineHigh,
            checkmarkColor = intent.intent.colors().onColor,
            disabledCheckedColor = color.disabled,
            disabledUncheckedColor = SparkTheme.colors.outlineHigh.disabled,
        ),
        interactionSource = interactionSource,
    )
}

/** A radio button, [selected] or not, calling [onClick] when tapped. */
@Composable
public fun RadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    intent: ToggleIntent = ToggleIntent.Basic,
    interactionSource: MutableInteractionSource? = null,
) {
    // Only the selected colour follows the intent; the unselected ring always uses outlineHigh,
    // dimmed through the disabled token when the button is off.
    val color = intent.intent.colors().color
    androidx.compose.material3.RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = RadioButtonDefaults.colors(
            selectedColor = color,
            unselectedColor = SparkTheme.colors.outlineHigh,
            disabledSelectedColor = color.disabled,
            disabledUnselectedColor = SparkTheme.colors.outlineHigh.disabled,
        ),
        interactionSource = interactionSource,
    )
}

/** A switch, [checked] or not, calling [onCheckedChange] with the new value. */
@Composable
public fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    intent: ToggleIntent = ToggleIntent.Main,
    icons: SwitchIcons? = null,
    interactionSource: MutableInteractionSource? = null,
) {
    // A checked switch has an intent-coloured track with an onColor thumb, and the check icon in
    // that thumb takes the track colour. An unchecked switch uses the neutral container track with
    // a neutral thumb and border. Disabled colours stay at Material's defaults.
    val colors = intent.intent.colors()
    androidx.compose.material3.Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        thumbContent = if (icons?.showIcons == true) {
            {
                // Icons show only when icons is non-null and showIcons is true, so the default of
                // null means no icons while SwitchIcons() turns them on. The thumb draws the check
                // drawable when checked and the close drawable otherwise, padded 4 dp inside the
                // thumb.
                androidx.compose.material3.Icon(
                    painter = androidx.compose.ui.res.painterResource(
                        if (checked) com.fenlelia.spark.icons.SparkIcons.Check.drawableId
                        else com.fenlelia.spark.icons.SparkIcons.Close.drawableId,
                    ),
                    contentDescription = null,
                    modifier = Modifier.padding(4.dp),
                )
            }
        } else {
            null
        },
        colors = SwitchDefaults.colors(
            checkedTrackColor = colors.color,
            checkedThumbColor = colors.onColor,
            checkedIconColor = colors.color,
            uncheckedTrackColor = SparkTheme.colors.neutralContainer,
            uncheckedThumbColor = SparkTheme.colors.neutral,
            uncheckedBorderColor = SparkTheme.colors.neutral,
        ),
        interactionSource = interactionSource,
    )
}

/**
 * Places the toggle and the label row side by side, 8 dp apart and vertically centred. The label
 * row takes weight 1f, so it fills the leftover width and pushes the toggle to the far edge. Start
 * puts the label first and the toggle at the end; End puts the toggle first.
 */
@Composable
private fun Labelled(
    modifier: Modifier,
    contentSide: ContentSide,
    toggle: @Composable () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (contentSide == ContentSide.Start) {
            Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically, content = content)
            toggle()
        } else {
            toggle()
            Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically, content = content)
        }
    }
}

/** A [Checkbox] with a label ([content]); tapping the whole row calls [onClick]. */
@Composable
public fun CheckboxLabelled(
    state: ToggleableState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    intent: ToggleIntent = ToggleIntent.Basic,
    contentSide: ContentSide = ContentSide.End,
    content: @Composable RowScope.() -> Unit,
) {
    // The row takes taps as a tri-state toggleable with the checkbox role. The inner Checkbox gets
    // onClick = null, so it only draws the state.
    Labelled(
        modifier = modifier.triStateToggleable(state = state, enabled = enabled, role = Role.Checkbox, onClick = onClick),
        contentSide = if (contentSide == ContentSide.Start) ContentSide.Start else ContentSide.End,
        toggle = { Checkbox(state = state, onClick = null, enabled = enabled, intent = intent) },
        content = content,
    )
}

/** A [RadioButton] with a label ([content]); tapping the whole row calls [onClick]. */
@Composable
public fun RadioButtonLabelled(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    intent: ToggleIntent = ToggleIntent.Basic,
    contentSide: ContentSide = ContentSide.End,
    content: @Composable RowScope.() -> Unit,
) {
    // selectable marks the row as a radio button, selected or not. Tapping calls onClick even when
    // the row is already selected, so the caller decides whether that changes anything.
    Labelled(
        modifier = modifier.selectable(selected = selected, enabled = enabled, role = Role.RadioButton, onClick = onClick),
        contentSide = contentSide,
        toggle = { RadioButton(selected = selected, onClick = null, enabled = enabled, intent = intent) },
        content = content,
    )
}

/** A [Switch] with a label ([content]); tapping the whole row toggles it. */
@Composable
public fun SwitchLabelled(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    intent: ToggleIntent = ToggleIntent.Main,
    icons: SwitchIcons? = null,
    contentSide: ContentSide = ContentSide.Start,
    content: @Composable RowScope.() -> Unit,
) {
    // toggleable passes the opposite of checked to onCheckedChange when the row is tapped, so a
    // checked switch reports false. The inner Switch gets a null callback, so only the row reacts.
    // The label defaults to the start side here, unlike the checkbox and radio button.
    Labelled(
        modifier = modifier.toggleable(value = checked, enabled = enabled, role = Role.Switch, onValueChange = onCheckedChange),
        contentSide = contentSide,
        toggle = { Switch(checked = checked, onCheckedChange = null, enabled = enabled, intent = intent, icons = icons) },
        content = content,
    )
}
