/*
 * Renders the reply bar's text input as a BasicTextField styled like a Material 3 outlined field.
 * MessageInput creates one MutableInteractionSource and shares it with two users: the text field,
 * which emits focus interactions into it, and DecorationBox, whose border helper reads focus from
 * it. Focus then picks a target border color and width, which animate over 150 ms. The text stays
 * owned by the caller: each edit goes out through onTyped and appears only once the caller passes
 * it back as message.
 */
package fr.ixvator.features.messagingconversation.ui.components.replybar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme

/**
 * Create a custom BasicTextField that looks like M3 TextField
 */
@Composable
fun MessageInput(
    enabled: Boolean,
    message: String,
    modifier: Modifier = Modifier,
    onTyped: (String) -> Unit,
) {
    val colors = SparkTheme.colors
    // Remembered so the same source survives recomposition; a fresh instance each time would lose
    // the collected focus state and reset the border to unfocused.
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on onTyped, so the wrapper lambda is rebuilt only when the caller supplies a different
    // callback.
    BasicTextField(
        value = message,
        onValueChange = remember(onTyped) { { text -> onTyped(text) } },
        modifier = modifier.defaultMinSize(minHeight = ICON_BUTTON_SIZE),
        enabled = enabled,
        textStyle = SparkTheme.typography.body2.copy(color = colors.onSurface),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
        ),
        maxLines = 4,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            DecorationBox(
                enabled = enabled,
                placeholderVisible = message.isEmpty(),
                interactionSource = interactionSource,
                content = innerTextField,
            )
        },
    )
}

@Composable
fun DecorationBox(
    enabled: Boolean,
    placeholderVisible: Boolean,
    interactionSource: InteractionSource,
    content: @Composable () -> Unit,
) {
    val borderStroke by animateBorderStrokeAsState(
        enabled = enabled,
        interactionSource = interactionSource,
    )

    // todo display placeholder
    Box(
        modifier = Modifier
            .border(
                border = borderStroke,
                shape = SparkTheme.shapes.large,
            )
            .padding(8.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        AnimatedVisibility(
            visible = placeholderVisible,
        ) {
        }
        // This is the inner text field handed over by BasicTextField, placed here so the editable
        // text sits inside the bordered, padded box.
        content()
    }
}

// Border width and color follow the focus state of the field
@Composable
fun animateBorderStrokeAsState(
    enabled: Boolean,
    interactionSource: InteractionSource,
): State<BorderStroke> {
    val focused by interactionSource.collectIsFocusedAsState()

    // Focused uses onBackgroundVariant and unfocused uses neutral; this color animates even when
    // the field is disabled.
    val containerColor = if (focused) SparkTheme.colors.onBackgroundVariant else SparkTheme.colors.neutral
    val animatedContainerColor by animateColorAsState(targetValue = containerColor, animationSpec = tween(150))
    val unfocusedBorderThickness = TextFieldDefaults.UnfocusedBorderThickness
    val focusedBorderThickness = TextFieldDefaults.FocusedBorderThickness

    val targetThickness = if (!focused) unfocusedBorderThickness else focusedBorderThickness
    // Only an enabled field animates its width. For example, focusing an enabled field grows it
    // from UnfocusedBorderThickness to FocusedBorderThickness over 150 ms, while a disabled field
    // stays at the unfocused thickness.
    val animatedBorderWidth = if (enabled) {
        animateDpAsState(
            targetValue = targetThickness,
            animationSpec = tween(150),
        )
    } else {
        rememberUpdatedState(unfocusedBorderThickness)
    }
    // A new BorderStroke is built on each recomposition from the current animated values, so
    // readers of the returned State always see the latest width and color.
    return rememberUpdatedState(
        BorderStroke(
            width = animatedBorderWidth.value,
            color = animatedContainerColor,
        ),
    )
}
