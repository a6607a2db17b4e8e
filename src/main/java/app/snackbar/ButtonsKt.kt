/*
 * Renders snackbars colored by a semantic intent and a badge style. StyledButton reads optional
 * IntentSnackbarVisuals from Material SnackbarData and sends action and dismiss clicks back to
 * that data. IntentSnackbar gives the same look to callers that supply their own content, and it
 * has no dismiss button. Both go through ButtonContent, which picks the container color and slots
 * TextLabelButton and IntentButton into the Material Snackbar. Both buttons recompute the same
 * content color, so their text and icon match the snackbar.
 */
package app.snackbar

import La.y_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.tools.modifiers.c_2
import f1.u_2

/**
 * Matches the Tinted fallback that StyledButton and IntentSnackbar write inline.
 */
fun defaultStyle() = BadgeStyle.Tinted

/**
 * Matches the Neutral fallback StyledButton uses when visuals carry no intent.
 */
fun defaultIntent(): SemanticColor = SemanticColor.Neutral

/** Dismiss icon button; renders nothing unless [withDismissAction] is set. */
@Composable
fun IntentButton(
    intent: SemanticColor,
    style: BadgeStyle,
    onClick: (() -> Unit)?,
    withDismissAction: Boolean,
) {
    if (!withDismissAction) return
    val icon = cD.e_2.X()
    val modifier = Modifier.padding(end = 8.dp)
    // Uses the same derivation as ButtonContent, so the icon matches the snackbar's content color.
    val contentColor = when (style) {
        BadgeStyle.Filled -> mb.a_2.c(intent.filledColor())
        BadgeStyle.Tinted -> mb.a_2.c(intent.tintedColor())
    }
    val colors = La.a_2(u_2.j, contentColor, u_2.j, mb.a_2.h(contentColor))
    // The click is wrapped, so a null onClick still gets a handler that does nothing.
    h6.h_2.b(
        icon, colors, { onClick?.invoke() }, modifier, false, false, null, y_2.Small, null,
        Fg0.g_2.r(2132090743), null,
    )
}

@Composable
fun StyledButton(data: SnackbarData, modifier: Modifier = Modifier) {
    val visuals = data.visuals
    // Visuals that are not IntentSnackbarVisuals fall back to Neutral, Tinted, an inline action,
    // no dismiss button and no icon.
    val intentVisuals = data.visuals as? IntentSnackbarVisuals
    val intent = intentVisuals?.intent ?: SemanticColor.Neutral
    val style = intentVisuals?.style ?: BadgeStyle.Tinted
    val actionOnNewLine = intentVisuals?.actionOnNewLine ?: false
    val withDismissAction = intentVisuals?.withDismissAction ?: false
    val icon = intentVisuals?.icon
    // Action and dismiss clicks resolve the SnackbarData, which ends the host's wait for a
    // snackbar result.
    ButtonContent(
        intent, style, actionOnNewLine, withDismissAction, modifier, icon, visuals.actionLabel,
        { data.performAction() }, { data.dismiss() },
    ) {
        Text(visuals.message)
    }
}

@Composable
fun IntentSnackbar(
    modifier: Modifier = Modifier,
    intent: SemanticColor,
    style: BadgeStyle = BadgeStyle.Tinted,
    actionOnNewLine: Boolean = false,
    icon: kb.c_2? = null,
    actionLabel: String? = null,
    onActionClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Passes false and null for the dismiss parameters, so this variant never shows a dismiss
    // button.
    ButtonContent(intent, style, actionOnNewLine, false, modifier, icon, actionLabel, onActionClick, null, content)
}

@Composable
fun ButtonContent(
    intent: SemanticColor,
    style: BadgeStyle,
    actionOnNewLine: Boolean,
    withDismissAction: Boolean,
    modifier: Modifier,
    icon: kb.c_2?,
    actionLabel: String?,
    onActionClick: (() -> Unit)?,
    onDismissClick: (() -> Unit)?,
    content: @Composable () -> Unit,
) {
    // Filled takes the intent's filled color and Tinted its tinted color; mb.a_2.c then derives
    // the content color from that choice.
    val containerColor = when (style) {
        BadgeStyle.Filled -> intent.filledColor()
        BadgeStyle.Tinted -> intent.tintedColor()
    }
    val contentColor = mb.a_2.c(containerColor)
    // The caller's modifier gets 16 dp of padding before it is passed on to c_2.b.
    Snackbar(
        modifier = c_2.b(modifier.padding(16.dp), u_2.f),
        action = { TextLabelButton(intent, onActionClick, style, actionLabel, actionOnNewLine) },
        dismissAction = { IntentButton(intent, style, onDismissClick, withDismissAction) },
        actionOnNewLine = actionOnNewLine,
        shape = mb.i_2.a.current.c,
        containerColor = containerColor,
        contentColor = contentColor,
    ) {
        content()
    }
}

/** Action text button; renders nothing without a [label]. */
@Composable
fun TextLabelButton(
    intent: SemanticColor,
    onClick: (() -> Unit)?,
    style: BadgeStyle,
    label: String?,
    actionOnNewLine: Boolean,
) {
    if (label == null) return
    val contentColor = when (style) {
        BadgeStyle.Filled -> mb.a_2.c(intent.filledColor())
        BadgeStyle.Tinted -> mb.a_2.c(intent.tintedColor())
    }
    val colors = ButtonDefaults.textButtonColors(contentColor = contentColor)
    val modifier = if (actionOnNewLine) {
        // On its own line the action may span up to 80% of the width, and wrapContentWidth aligns
        // it inside that space.
        Modifier.fillMaxWidth(0.8f).wrapContentWidth(Y0.c_2.o)
    } else {
        Modifier
    }
    // The click is wrapped as in IntentButton, so a label without a callback still renders a
    // button that does nothing.
    Ga.A_2.a(
        { onClick?.invoke() }, colors, modifier, null, false, null, null, null, null, null, false, null, null,
    ) {
        Text(label)
    }
}
