/*
 * Three helpers live here. The first ties a lifecycle observer to composition, the second derives
 * toggle colours from an intent and the theme before drawing a checkable row, and the third picks
 * a string resource id for a label kind.
 */
package app.ui4

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.label.LabelKind
import app.theme.LocalColors
import app.theme.onColorFor
import ui.IconToggleButtonIcons
import app.ui.style.ToggleStyle
import app.ui.toggle.ContentSide
import app.ui.toggle.ToggleColors
import app.ui.toggle.ToggleDefaults
import app.ui.toggle.ToggleIntent

/**
 * The effect is keyed only on owner, so a new owner removes the observer from the old lifecycle
 * and registers a fresh one on the new lifecycle.
 */
@Composable
fun observeLifecycleEvents(
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (Lifecycle.Event) -> Unit,
) {
    val currentOnEvent = rememberUpdatedState(onEvent)
    DisposableEffect(owner) {
        // The observer reads the latest onEvent on each event; a new onEvent alone does not
        // re-register.
        val observer = LifecycleEventObserver { _, event -> currentOnEvent.value(event) }
        owner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops events from reaching this callback after the
        // composable leaves composition.
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}

@Composable
fun CheckableRow(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    icons: IconToggleButtonIcons,
    modifier: Modifier,
    intent: ToggleIntent,
    enabled: Boolean = true,
    style: ToggleStyle = ToggleDefaults.style,
    contentSide: ContentSide,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    val intentColors = intent.colors()
    // The unchecked background is always the theme outline colour, and its content colour is
    // chosen to contrast with it.
    val color = LocalColors.current.outline
    var checkedColor = intentColors.color
    val contentColor = onColorFor(color)
    // An intent colour equal to the base colour is replaced so the checked state stays visible.
    if (color == checkedColor) {
        checkedColor = LocalColors.current.onSurface
    }
    // Each content colour is derived with onColorFor from its own background, so the checked
    // content follows any replacement made above.
    val colors = ToggleColors(color, checkedColor, contentColor, onColorFor(checkedColor))
    CheckableRowContent(
        checked,
        onCheckedChange,
        icons,
        colors,
        modifier,
        style,
        contentSide,
        interactionSource,
    )
}

/**
 * A null kind, like any kind not listed, falls to the else resource id.
 */
fun labelResId(kind: LabelKind?): Int = when (kind) {
    LabelKind.Primary -> 2132090286
    LabelKind.Secondary -> 2132090283
    LabelKind.Tertiary -> 2132090287
    else -> 2132090285
}
