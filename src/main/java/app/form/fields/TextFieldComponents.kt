/*
 * Builds the form's decorated text fields. One entry point takes a TextFieldValue and the other a
 * String, and each wraps BasicTextField in a column holding a label row, the decorated input and a
 * helper row. Inside the decoration box, indicatorBox draws a border and a filled background
 * behind a row made of a leading icon, a prefix, the text with its placeholder, and a trailing
 * icon. The same interaction source is given to BasicTextField and to the indicator, so focus
 * changes drive the border's color and thickness. Slot builders return nullable composable
 * lambdas, which callers run only when there is something to show.
 */
package app.form.fields

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.DisableSelection
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * Shared component builders and utilities for text fields.
 */
internal object TextFieldComponents {

    // ========== Constants ==========

    val SmallSpacing = 8.dp
    /**
     * Side length of the square box that centers the leading icon, so the icon area is 44.dp by
     * 44.dp whatever the icon's own size.
     */
    val MinTouchSize = 44.dp

    // ========== Indicator State ==========

    /**
     * Create the border stroke of the indicator based on interaction state and colors.
     *
     * Color and thickness are animated while the field is enabled.
     */
    @Composable
    fun createIndicatorState(
        enabled: Boolean,
        readOnly: Boolean,
        errorLevel: ErrorLevel?,
        interactionSource: MutableInteractionSource,
        colors: SelectionColors
    ): State<BorderStroke> {
        // Both this and hasFocus read focus from the same source: isFocused only feeds the
        // thickness choice, and hasFocus only feeds the color choice.
        val isFocused by interactionSource.collectIsFocusedAsState()
        val hasFocus by interactionSource.collectIsFocusedAsState()

        // Priority: disabled, error, focus (when editable), normal
        val indicatorColor = when {
            !enabled -> colors.disabled
            errorLevel != null -> errorLevel.color
            hasFocus && !readOnly -> colors.focused
            else -> colors.unfocused
        }
        // The animation runs only while the field is enabled. When disabled, the color switches at
        // once, and rememberUpdatedState still hands back a State so both branches have the same
        // type.
        val animatedColor = if (enabled) {
            animateColorAsState(
                targetValue = indicatorColor,
                animationSpec = tween(durationMillis = 150),
                label = "Indicator Color"
            )
        } else {
            rememberUpdatedState(indicatorColor)
        }

        // This reads as (!isFocused && errorLevel == null) || readOnly. The thin line is used when
        // the field is read-only, or when it is unfocused with no error. A focused field, or an
        // unfocused field with an error, gets the thick line.
        val targetThickness = if (!isFocused && errorLevel == null || readOnly) {
            TextFieldDefaults.UnfocusedIndicatorThickness
        } else {
            TextFieldDefaults.FocusedIndicatorThickness
        }
        // Disabled or read-only fields ignore targetThickness and stay at the unfocused thickness
        // without animating. So a disabled field with an error still gets the thin line.
        val animatedThickness = if (enabled && !readOnly) {
            animateDpAsState(
                targetValue = targetThickness,
                animationSpec = tween(durationMillis = 150),
                label = "borderThickness"
            )
        } else {
            rememberUpdatedState(TextFieldDefaults.UnfocusedIndicatorThickness)
        }

        // A new BorderStroke is built from the current animated values on each recomposition.
        // Wrapping it in State lets callers read it through .value like the other indicator
        // states.
        return rememberUpdatedState(BorderStroke(animatedThickness.value, SolidColor(animatedColor.value)))
    }

    /**
     * Shared indicator box builder.
     *
     * Draws the animated border and the animated container color clipped to [shape].
     */
    @Composable
    fun indicatorBox(
        enabled: Boolean,
        readOnly: Boolean,
        errorLevel: ErrorLevel?,
        interactionSource: MutableInteractionSource,
        colors: SelectionColors,
        shape: Shape,
        modifier: Modifier = Modifier
    ) {
        // The indicator state is computed here, so each indicatorBox collects focus from the
        // interactionSource it is given.
        val indicatorState = createIndicatorState(enabled, readOnly, errorLevel, interactionSource, colors)
        // The container color animates over the same 150 ms as the border, but with no enabled
        // check, so turning the field on or off fades the background.
        val animatedContainerColor = animateColorAsState(
            targetValue = colors.containerColor(enabled).value,
            animationSpec = tween(durationMillis = 150)
        )
        // The border is read once per composition; width and brush come from the same stroke, so
        // they always change together.
        val border = indicatorState.value
        Box(
            modifier = modifier
                .border(border.width, border.brush, shape)
                .textFieldBackground(animatedContainerColor::value, shape)
        )
    }

    /**
     * drawWithCache builds the outline once and reuses it until size or layout direction changes.
     * The color is read through the ColorProducer inside onDrawBehind, so an animating container
     * color only causes a redraw, not a new outline.
     */
    private fun Modifier.textFieldBackground(color: ColorProducer, shape: Shape): Modifier =
        drawWithCache {
            val outline = shape.createOutline(size, layoutDirection, this)
            onDrawBehind { drawOutline(outline, color = color()) }
        }

    // ========== Value Text Field (State Builders) ==========

    /**
     * Text field for [TextFieldValue] input.
     *
     * The label adds merged semantics and a top padding of half the body font size.
     */
    @Composable
    fun valueTextField(
        value: TextFieldValue,
        onValueChange: (TextFieldValue) -> Unit,
        enabled: Boolean,
        readOnly: Boolean,
        isError: Boolean,
        label: String?,
        hint: String?,
        supportText: String?,
        leadingIcon: FieldIcon?,
        trailingIcon: (@Composable () -> Unit)?,
        prefix: (@Composable () -> Unit)?,
        errorLevel: ErrorLevel?,
        placeholder: String?,
        visualTransformation: VisualTransformation,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        modifier: Modifier = Modifier,
        interactionSource: MutableInteractionSource? = null
    ) {
        val colors = defaultColors()
        // Density is needed to turn the sp font size into dp for the label padding.
        val density = LocalDensity.current
        var labelModifier: Modifier = Modifier
        // Without a label, the text field gets no added semantics or padding.
        if (label != null) {
            // isError is passed as hasSupportingText, so a second line from resources is added to
            // the spoken label only while the field is in error.
            val semanticsLabel = buildLabelText(label, isError)
            val fontSize = AppTheme.materialTypography.bodyLarge.fontSize
            // Merging descendants with this contentDescription makes the field announce the label
            // text, since the visible label row clears its own semantics. The top padding is half
            // of bodyLarge: for example, 16.sp gives 8.sp, which is 8.dp at font scale 1.
            labelModifier = Modifier
                .semantics(mergeDescendants = true) { contentDescription = semanticsLabel }
                .padding(top = with(density) { (fontSize / 2).toDp() })
        }

        // The selection colors are provided around the whole column, so BasicTextField's cursor
        // handles and highlight use colors.textSelectionColors.
        CompositionLocalProvider(LocalTextSelectionColors provides colors.textSelectionColors) {
            // If the caller gives no source, one is remembered across recompositions. The same
            // object goes to BasicTextField and to indicatorBox, which is how focus reaches the
            // border.
            val source = interactionSource ?: remember { MutableInteractionSource() }
            Column(modifier = modifier) {
                // isError takes the hasSupportingText place, so the info icon appears beside the
                // label only in the error state.
                weightedLabel(label, isError)
                BasicTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = labelModifier,
                    enabled = enabled,
                    readOnly = readOnly,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    maxLines = maxLines,
                    minLines = minLines,
                    visualTransformation = visualTransformation,
                    interactionSource = source,
                    decorationBox = { innerTextField ->
                        Box {
                            // matchParentSize sizes the indicator to the Row measured beside it,
                            // so the border and background fill exactly the decorated area without
                            // changing its size.
                            indicatorBox(
                                enabled, readOnly, errorLevel, source, colors, MaterialTheme.shapes.small,
                                Modifier.matchParentSize()
                            )
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                leadingIconSlot(leadingIcon)?.invoke()
                                prefix?.invoke()
                                // Weight 1f gives the text area all the width left over after the
                                // icons and prefix, pushing the trailing icon to the end.
                                Box(modifier = Modifier.weight(1f)) {
                                    // The placeholder is drawn under innerTextField in the same
                                    // Box, and only while the text is empty. Typing the first
                                    // character removes it.
                                    if (value.text.isEmpty() && placeholder != null) {
                                        Text(placeholder)
                                    }
                                    innerTextField()
                                }
                                trailingIcon?.invoke()
                            }
                        }
                    }
                )
                // hint goes into the prefix position, with no counter or suffix. So the helper row
                // appears when hint is non-null, or when both supportText and errorLevel are set.
                // For example, hint null, supportText "x", errorLevel null gives no row.
                prefixSuffixSlot(hint, errorLevel, supportText, null, null)?.invoke()
            }
        }
    }

    /**
     * Text field for plain [String] input.
     *
     * The label adds merged semantics and a top padding of [SmallSpacing].
     */
    @Composable
    fun stringValueTextField(
        value: String,
        onValueChange: (String) -> Unit,
        enabled: Boolean,
        readOnly: Boolean,
        isError: Boolean,
        label: String?,
        hint: String?,
        supportText: String?,
        leadingIcon: FieldIcon?,
        trailingIcon: (@Composable () -> Unit)?,
        prefix: (@Composable () -> Unit)?,
        errorLevel: ErrorLevel?,
        placeholder: String?,
        visualTransformation: VisualTransformation,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        modifier: Modifier = Modifier,
        interactionSource: MutableInteractionSource? = null
    ) {
        val colors = defaultColors()
        var labelModifier: Modifier = Modifier
        // Same label handling as valueTextField, except the top padding is the fixed SmallSpacing
        // instead of being derived from the font size.
        if (label != null) {
            val semanticsLabel = buildLabelText(label, isError)
            labelModifier = Modifier
                .semantics(mergeDescendants = true) { contentDescription = semanticsLabel }
                .padding(top = SmallSpacing)
        }

        CompositionLocalProvider(LocalTextSelectionColors provides colors.textSelectionColors) {
            // This fallback source is likewise shared between the text field and the indicator.
            val source = interactionSource ?: remember { MutableInteractionSource() }
            Column(modifier = modifier) {
                weightedLabel(label, isError)
                BasicTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = labelModifier,
                    enabled = enabled,
                    readOnly = readOnly,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    maxLines = maxLines,
                    minLines = minLines,
                    visualTransformation = visualTransformation,
                    interactionSource = source,
                    decorationBox = { innerTextField ->
                        Box {
                            indicatorBox(
                                enabled, readOnly, errorLevel, source, colors, MaterialTheme.shapes.small,
                                Modifier.matchParentSize()
                            )
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                leadingIconSlot(leadingIcon)?.invoke()
                                prefix?.invoke()
                                Box(modifier = Modifier.weight(1f)) {
                                    // The check reads the String directly, because there is no
                                    // TextFieldValue wrapper here.
                                    if (value.isEmpty() && placeholder != null) {
                                        Text(placeholder)
                                    }
                                    innerTextField()
                                }
                                trailingIcon?.invoke()
                            }
                        }
                    }
                )
                // The helper row follows the same rule as in valueTextField: hint, or support text
                // together with an error level.
                prefixSuffixSlot(hint, errorLevel, supportText, null, null)?.invoke()
            }
        }
    }

    // ========== Slot Builders ==========

    /**
     * Leading icon composable slot.
     *
     * Returns null if no icon.
     */
    @Composable
    fun leadingIconSlot(leadingIcon: FieldIcon?): (@Composable () -> Unit)? {
        // Returning null instead of an empty lambda lets callers skip the slot entirely with
        // ?.invoke(), so no empty 44.dp box takes up space.
        if (leadingIcon == null) {
            return null
        }
        // The returned lambda captures leadingIcon, which has already been smart-cast to non-null
        // here.
        return {
            Box(
                modifier = Modifier.size(MinTouchSize),
                contentAlignment = Alignment.Center
            ) {
                // contentDescription is null, so the icon is decorative and adds nothing to the
                // merged label semantics.
                Icon(
                    imageVector = leadingIcon.imageVector,
                    contentDescription = null
                )
            }
        }
    }

    /**
     * Slot for prefix, suffix, support text and counter.
     *
     * Returns null unless there is a prefix, a counter, or support text together with an error level.
     */
    @Composable
    fun prefixSuffixSlot(
        prefix: String?,
        errorLevel: ErrorLevel?,
        supportText: String?,
        counter: (@Composable () -> Unit)?,
        suffix: (@Composable () -> Unit)?
    ): (@Composable () -> Unit)? {
        // This reads as (supportText != null && errorLevel != null) || prefix != null || counter
        // != null. A suffix alone never produces a row. Once the row exists, supportText is shown
        // even without an errorLevel.
        if (supportText != null && errorLevel != null || prefix != null || counter != null) {
            return {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Prefix
                    prefix?.let { Text(it) }

                    // Suffix
                    suffix?.invoke()

                    // Support text with error styling
                    supportText?.let {
                        // Support text is padded SmallSpacing on both sides, which separates it
                        // from the prefix text before it and the counter after it.
                        Text(
                            text = it,
                            color = if (errorLevel != null) {
                                // With an error level, the text takes that level's color.
                                // Otherwise it inherits the surrounding content color.
                                errorLevel.color
                            } else {
                                LocalContentColor.current
                            },
                            modifier = Modifier.padding(horizontal = SmallSpacing)
                        )
                    }

                    // Counter
                    counter?.invoke()
                }
            }
        }
        // Null tells callers there is no helper row to lay out.
        return null
    }

    // ========== Composable Helper Functions ==========

    /**
     * Label row whose text takes the remaining width; hidden from accessibility.
     */
    @Composable
    fun weightedLabel(label: String?, hasSupportingText: Boolean) {
        // A null label draws nothing, leaving the column to begin with the input.
        if (label != null) {
            // clearAndSetSemantics hides the visible label from accessibility, because the text
            // field's merged contentDescription already speaks it.
            Row(
                modifier = Modifier.clearAndSetSemantics { },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f stretches the label across the width that remains, pushing the info
                // icon to the end of the row.
                Text(
                    text = label,
                    modifier = Modifier.weight(1f)
                )
                if (hasSupportingText) {
                    // DisableSelection keeps the icon out of any surrounding text selection.
                    DisableSelection {
                        Icon(Icons.Outlined.Info, contentDescription = null)
                    }
                }
            }
        }
    }

    /**
     * Build label text, appending a second line from resources when [hasSupportingText] is set.
     */
    @Composable
    fun buildLabelText(label: String, hasSupportingText: Boolean): String {
        // The result is label alone, or label, a newline, and the validate_optional resource
        // string when hasSupportingText is true.
        return buildString {
            append(label)
            if (hasSupportingText) {
                append('\n')
                append(stringResource(R.string.validate_optional))
            }
        }
    }

    /**
     * Caption text composable; shows nothing if there is no caption text.
     */
    @Composable
    fun captionText(captionText: String?) {
        // A null caption composes nothing, while an empty string still composes an empty Text.
        if (captionText != null) {
            Box {
                Text(captionText)
            }
        }
    }
}
