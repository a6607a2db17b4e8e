/*
 * Lays out a decorated text field. CommonDecorationBox works out the transformed text, content
 * padding, label focus state and two theme colors. It feeds these to TextFieldTransition, whose
 * label progress drives TextFieldLayout. TextFieldLayout emits the container, icons, hint, inner
 * text field, label and supporting text as children of one Layout. The children are tagged with
 * layout ids and measured by TextFieldMeasurePolicy. Decoration supplies a content color, and
 * optionally a text style, to any slot.
 */
package app.form.fields

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.paddingFromBaseline
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.LayoutIdParentData
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import ui.theme.LocalTypography

/**
 * Constraints whose minimum and maximum width and height are all zero.
 */
val ZeroConstraints = Constraints(0, 0, 0, 0)
/**
 * Top and bottom inset of the content padding built in CommonDecorationBox.
 */
val TextFieldVerticalPadding = 12.dp
/**
 * Minimum height of the text row and hint, the default icon size, and the label's minimum height
 * at progress 0.
 */
val MinTextLineHeight = 24.dp
/**
 * Label minimum height at animation progress 1.
 */
val MinFocusedLabelLineHeight = 16.dp
val MinSupportingTextLineHeight = MinFocusedLabelLineHeight
/**
 * Gives each icon box a minimum of 24dp by 24dp before its 16dp outer padding.
 */
val IconDefaultSizeModifier = Modifier.defaultMinSize(MinTextLineHeight, MinTextLineHeight)
val TextFieldSmallPadding = 4.dp

/**
 * Provides [contentColor] to [content] and, when given, [textStyle] as the current text style.
 */
@Composable
fun Decoration(
    contentColor: Color,
    textStyle: TextStyle? = null,
    content: @Composable () -> Unit,
) {
    // Wrapping content this way puts the content color inside whatever text style is provided
    // around it.
    val contentWithColor: @Composable () -> Unit = {
        CompositionLocalProvider(LocalContentColor provides contentColor, content = content)
    }
    // A null style leaves the inherited text style in place, and only the color changes.
    if (textStyle != null) {
        ProvideTextStyle(textStyle, contentWithColor)
    } else {
        contentWithColor()
    }
}

/**
 * Turns the field's raw value and slot lambdas into the inputs TextFieldLayout needs. The label
 * state, placeholder visibility and label colors all follow from focus, read-only state and the
 * transformed text.
 */
@Composable
fun CommonDecorationBox(
    value: String,
    innerTextField: @Composable () -> Unit,
    visualTransformation: VisualTransformation,
    label: @Composable () -> Unit,
    interactionSource: InteractionSource,
    colors: FieldColors,
    readOnly: Boolean,
    placeholder: @Composable () -> Unit,
    supportingText: @Composable () -> Unit,
    leadingIcon: (@Composable (Modifier) -> Unit)?,
    trailingIcon: (@Composable (Modifier) -> Unit)?,
    singleLine: Boolean,
    enabled: Boolean,
    errorLevel: ErrorLevel?,
    container: @Composable () -> Unit,
) {
    // Recomputed only when the value or transformation changes; only the resulting string is kept,
    // not its offset mapping. Emptiness is judged after transformation, so a transformation that
    // turns "" into "+1" makes the field count as non-empty.
    val transformedText = remember(value, visualTransformation) {
        visualTransformation.filter(AnnotatedString(value))
    }.text.text

    // Icons bring their own spacing, so the text keeps a smaller inset next to them.
    val contentPadding = OutlinedTextFieldDefaults.contentPadding(
        start = if (leadingIcon != null) 8.dp else 16.dp,
        top = TextFieldVerticalPadding,
        end = if (trailingIcon != null) 8.dp else 16.dp,
        bottom = TextFieldVerticalPadding,
    )

    // Collected as state so a focus change recomposes the box and moves the label.
    val isFocused by interactionSource.collectIsFocusedAsState()
    val focusedStateForLabel = when {
        // A focused read-only field is treated as unfocused, so its label never takes the focused
        // position.
        isFocused && !readOnly -> FocusState.Focused
        transformedText.isEmpty() -> FocusState.UnfocusedEmpty
        else -> FocusState.UnfocusedNotEmpty
    }

    // A lambda rather than a single color, so the transition can ask for the color of any state.
    val labelColor: @Composable (FocusState) -> Color = { state ->
        colors.labelColor(state, enabled, interactionSource)
    }

    // Both display styles are read from the app typography to decide the label colors below.
    val typography = LocalTypography.current
    val display1 = typography.display1
    val display2 = typography.display2
    // True when exactly one of the two theme styles defines a color.
    val singleColorSpecified =
        (display1.color == Color.Unspecified && display2.color != Color.Unspecified) ||
            (display1.color != Color.Unspecified && display2.color == Color.Unspecified)

    // Example: display1 defines a color and display2 is Unspecified, so display2 takes the label
    // color for the current state. If both are Unspecified or both are defined, neither changes.
    var display2Color = LocalTypography.current.display2.color
    if (singleColorSpecified) {
        if (display2Color == Color.Unspecified) {
            display2Color = labelColor(focusedStateForLabel)
        }
    }

    // Mirror of the display2 step. It fills display1 only when display2 alone defines a color.
    var display1Color = LocalTypography.current.display1.color
    if (singleColorSpecified) {
        if (display1Color == Color.Unspecified) {
            display1Color = labelColor(focusedStateForLabel)
        }
    }

    // The content lambda gets the current label progress, which becomes TextFieldLayout's
    // animationProgress.
    TextFieldTransition.Transition(
        focusedStateForLabel,
        display2Color,
        display1Color,
        labelColor,
        true,
    ) { labelProgress ->
        TextFieldLayout(
            textField = innerTextField,
            placeholder = if (transformedText.isEmpty()) {
                // The placeholder is composed only for empty transformed text. It is wrapped in a
                // Box so the modifier TextFieldLayout passes in (the "Hint" id plus text padding)
                // applies to it.
                @Composable { modifier: Modifier -> Box(modifier) { placeholder() } }
            } else {
                // Null removes the "Hint" child from the layout entirely.
                null
            },
            label = label,
            leading = leadingIcon?.let { icon -> @Composable { icon(Modifier) } },
            trailing = trailingIcon?.let { icon -> @Composable { icon(Modifier) } },
            singleLine = singleLine,
            animationProgress = labelProgress,
            onLabelMeasured = {},
            container = container,
            supporting = supportingText,
            paddingValues = contentPadding,
            modifier = Modifier,
        )
    }
}

/**
 * Emits each slot as a Layout child with its own sizing modifiers. Absent optional slots are
 * simply not emitted, and TextFieldMeasurePolicy places whatever is present.
 */
@Composable
fun TextFieldLayout(
    textField: @Composable () -> Unit,
    placeholder: (@Composable (Modifier) -> Unit)?,
    label: (@Composable () -> Unit)?,
    leading: (@Composable () -> Unit)?,
    trailing: (@Composable () -> Unit)?,
    singleLine: Boolean,
    animationProgress: Float,
    onLabelMeasured: (Size) -> Unit,
    container: @Composable () -> Unit,
    supporting: (@Composable () -> Unit)?,
    paddingValues: PaddingValues,
    modifier: Modifier,
) {
    // A new policy is built whenever any key changes, including each new animationProgress value.
    val measurePolicy = remember(onLabelMeasured, singleLine, animationProgress, paddingValues) {
        TextFieldMeasurePolicy(onLabelMeasured, singleLine, animationProgress, paddingValues)
    }
    // Needed to resolve start and end padding correctly for right-to-left layouts.
    val layoutDirection = LocalLayoutDirection.current
    // The container is emitted first, and the other children are told apart by the layout ids set
    // below.
    Layout(
        modifier = modifier,
        measurePolicy = measurePolicy,
        content = {
            container()

            if (leading != null) {
                // Centers the leading icon in a box of at least 24dp, padded 16dp on its start
                // side.
                Box(
                    modifier = Modifier
                        .layoutId("Leading")
                        .then(IconDefaultSizeModifier)
                        .padding(start = 16.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    leading()
                }
            }
            if (trailing != null) {
                // Same as the leading box, but padded 16dp on the end side.
                Box(
                    modifier = Modifier
                        .layoutId("Trailing")
                        .then(IconDefaultSizeModifier)
                        .padding(end = 16.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    trailing()
                }
            }

            val startTextFieldPadding = paddingValues.calculateStartPadding(layoutDirection)
            val endTextFieldPadding = paddingValues.calculateEndPadding(layoutDirection)
            val textPadding = Modifier
                .heightIn(min = MinTextLineHeight)
                .wrapContentHeight()
                .padding(start = startTextFieldPadding, end = endTextFieldPadding)

            if (placeholder != null) {
                // The hint gets the same padding modifier as the text field, so placeholder and
                // typed text line up.
                placeholder(Modifier.layoutId("Hint").then(textPadding))
            }

            Box(
                modifier = Modifier.layoutId("TextField").then(textPadding),
                propagateMinConstraints = true,
            ) {
                // propagateMinConstraints passes the box's minimum size on to the inner text
                // field, so it fills the padded minimum height.
                textField()
            }

            if (label != null) {
                // The minimum height interpolates from 24dp at progress 0 to 16dp at progress 1.
                // For example, progress 0.5 gives 20dp.
                Box(
                    modifier = Modifier
                        .heightIn(min = lerp(MinTextLineHeight, MinFocusedLabelLineHeight, animationProgress))
                        .wrapContentHeight()
                        .layoutId("Label"),
                ) {
                    label()
                }
            }

            if (supporting != null) {
                // The supporting text spans the full width and is at least 16dp tall. Its first
                // baseline sits 16dp below its top.
                Box(
                    modifier = Modifier
                        .layoutId("Supporting")
                        .heightIn(min = MinSupportingTextLineHeight)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .paddingFromBaseline(top = 16.dp),
                ) {
                    supporting()
                }
            }
        },
    )
}

/**
 * The layout id from a measurable's parent data, or null when that data is not LayoutIdParentData.
 */
val IntrinsicMeasurable.layoutIdOrNull: Any?
    get() = (parentData as? LayoutIdParentData)?.layoutId
