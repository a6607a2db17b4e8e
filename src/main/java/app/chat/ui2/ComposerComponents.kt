/*
 * Builds the chat composer's pieces: a message text field, an attachment button, a send button and
 * a list of attachment options for a sheet. MessageField draws its own frame by handing
 * AnimatedSurface the inner text field along with the same interaction source, so the border
 * reacts to the field's focus. The two buttons wrap shared icon-button components with fixed
 * icons, variants and content descriptions. AttachmentOptions hides the given sheet first and
 * reports the chosen option only once that hide job has finished.
 */
package app.chat.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import app.R
import app.notificationpreferences.ui.TextComponent
import app.ui.button.ButtonVariant
import com.fenlelia.spark.components.icons.IconSize
import app.ui.image.DrawableIcon
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui4.IconActionButton
import app.ui4.IconButtonLike
import com.google.android.gms.internal.measurement.B1_2
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.theme.LocalAppColors
import ui.theme.LocalAppShapes
import ui.theme.LocalAppTypography

/**
 * Renders the scrollable text field.
 */
@Composable
fun MessageField(
    enabled: Boolean,
    message: String,
    modifier: Modifier,
    onTyped: (String) -> Unit,
) {
    // Remembered so the same source survives recomposition; it is shared with AnimatedSurface,
    // which reads the field's focus from it.
    val interactionSource = remember { MutableInteractionSource() }
    // One color serves both the typed text and the cursor brush, so the two always match.
    val color = LocalAppColors.current.textColor
    // The field is controlled: it always shows message, and each edit only goes to onTyped, so the
    // caller must pass the new text back as message for it to appear. Height is capped by
    // MessageFieldMaxHeight and by four lines. The placeholder shows exactly while message is
    // empty.
    BasicTextField(
        value = message,
        onValueChange = { onTyped(it) },
        modifier = modifier.heightIn(max = MessageFieldMaxHeight),
        enabled = enabled,
        textStyle = LocalAppTypography.current.message.copy(color = color),
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
        maxLines = 4,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(color),
        decorationBox = { innerTextField ->
            AnimatedSurface(enabled, message.isEmpty(), interactionSource, innerTextField)
        },
    )
}

/**
 * Renders the button that opens the attachment options.
 */
@Composable
fun AttachmentButton(
    enabled: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val iconResId = R.drawable.add
    // Uses the Neutral variant, unlike the send button's Main variant, and passes the click
    // straight to onClick.
    IconButtonLike(
        icon = DrawableIcon(iconResId),
        onClick = onClick,
        modifier = modifier,
        variant = ButtonVariant.Neutral,
        enabled = enabled,
        contentDescription = stringResource(R.string.attachments),
    )
}

/**
 * Renders the send button with the send icon and the Main variant. The code does not check the
 * message, so whether sending is allowed depends only on the enabled value the caller passes.
 */
@Composable
fun SendButton(
    enabled: Boolean,
    modifier: Modifier,
    onSend: () -> Unit,
) {
    val iconResId = R.drawable.send
    IconActionButton(
        icon = DrawableIcon(iconResId),
        onClick = onSend,
        modifier = modifier,
        variant = ButtonVariant.Main,
        enabled = enabled,
        contentDescription = stringResource(R.string.send),
    )
}

/**
 * Lists the attachment options; picking one hides the sheet before reporting the result.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AttachmentOptions(
    attachmentOptions: ImmutableList<IconOptionItem>,
    onResult: (Int) -> Unit,
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
) {
    Column(modifier = Modifier.padding(vertical = 24.dp)) {
        // The title gets horizontal padding from this modifier, while each option row pads itself
        // by 12dp on all sides.
        val modifier = Modifier.padding(horizontal = 16.dp)
        TextComponent(
            text = stringResource(R.string.attachment_options_title),
            modifier = modifier,
            style = LocalAppTypography.current.title,
        )
        VerticalSpacer(24.dp)
        // Adds one clickable row per option, in list order. Each row spans the full width, so the
        // whole row is the tap target, and shows the icon and then the label, 8dp apart and
        // vertically centred.
        for (item in attachmentOptions) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The result waits for the hide job. invokeOnCompletion also runs when the
                        // job is cancelled, so onResult is still called if the hide is
                        // interrupted. The option's label resource id doubles as the value passed
                        // to onResult.
                        coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                            onResult(item.labelRes)
                        }
                    }
                    .padding(12.dp)
            ) {
                B1_2.b(item.icon, null, size = IconSize.Medium)
                TextComponent(
                    text = stringResource(item.labelRes),
                    style = LocalAppTypography.current.body,
                )
            }
        }
    }
}

/**
 * Draws the message field's border, animated by focus, and shows the placeholder while
 * [placeholderVisible] is set.
 */
@Composable
fun AnimatedSurface(
    enabled: Boolean,
    placeholderVisible: Boolean,
    interactionSource: MutableInteractionSource,
    content: @Composable () -> Unit,
) {
    // Focus comes from the interaction source that MessageField passes in, so this is the text
    // field's own focus state.
    val isFocused by interactionSource.collectIsFocusedAsState()
    val surfaceColor = if (isFocused) {
        LocalAppColors.current.borderFocused
    } else {
        LocalAppColors.current.border
    }
    // Whenever focus changes, the border color fades over 150 ms between the plain and focused
    // border colors.
    val surfaceColorAnimated by animateColorAsState(surfaceColor, tween(150))

    // Both thicknesses come from the Material outlined text field defaults.
    val borderWidth = if (isFocused) {
        OutlinedTextFieldDefaults.FocusedBorderThickness
    } else {
        OutlinedTextFieldDefaults.UnfocusedBorderThickness
    }
    // The width only animates while the field is enabled.
    val borderWidthAnimated = if (enabled) {
        animateDpAsState(borderWidth, tween(150))
    } else {
        // A disabled field stays at the unfocused thickness, with no animation, even if it still
        // has focus. Both branches yield a State of Dp, which is read as value below.
        rememberUpdatedState(OutlinedTextFieldDefaults.UnfocusedBorderThickness)
    }

    // The stroke is rebuilt on each recomposition from the current animated width and color.
    // BorderStroke wraps the color in a solid brush, which border then reads back.
    val borderStroke by rememberUpdatedState(BorderStroke(borderWidthAnimated.value, surfaceColorAnimated))
    val shape = LocalAppShapes.current.inputField
    // The 8dp inner padding keeps the text off the border, and CenterStart lines up the
    // placeholder and the text at the start edge.
    Box(
        modifier = Modifier
            .border(borderStroke.width, borderStroke.brush, shape)
            .padding(8.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The placeholder comes before content, so the text field is drawn on top of it in the
        // Box. It fades and resizes in or out whenever the message changes between empty and
        // non-empty.
        AnimatedVisibility(visible = placeholderVisible) {
            TextComponent(text = stringResource(R.string.message_placeholder))
        }
        content()
    }
}
