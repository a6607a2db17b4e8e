/*
 * Builds the decoration around an outlined text field and lays out its slots. The input phase
 * comes from focus plus the visually transformed text. The transition scope turns that phase into
 * a label progress, label colors and a placeholder opacity. Each optional slot is wrapped in
 * Decoration, which sets its content color, alpha and text style, then passed to a custom Layout
 * that tags every child with one of the id constants below. The label size reported through
 * onLabelMeasured goes into shared state, which the border's outlineCutout modifier reads to clip
 * a gap behind the floating label.
 */
package fr.ixvator.libraries.compose.components.textfields

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.paddingFromBaseline
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.LayoutIdParentData
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.lerp
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalContentAlpha
import fr.ixvator.libraries.compose.BrikkeTheme

/**
 * Layout ids attached to the children of BrikkeTextFieldLayout with Modifier.layoutId, so each
 * child can be told apart while measuring; the IntrinsicMeasurable.layoutId extension at the end
 * reads them back.
 */
internal const val CounterId = "Counter"
internal const val PlaceholderId = "Hint"
internal const val HelperId = "Helper"
internal const val TrailingId = "Trailing"
internal const val LabelId = "Label"
internal const val TextFieldId = "TextField"
internal const val BorderId = "border"
internal const val LeadingId = "Leading"

// Decorates the inner text field with its label, placeholder, helper or error, counter, icons and border
@Composable
@Suppress("ContentSlotReused")
internal fun BrikkeDecorationBox(
    value: String,
    innerTextField: @Composable () -> Unit,
    visualTransformation: VisualTransformation,
    label: (@Composable () -> Unit)?,
    placeholder: (@Composable () -> Unit)? = null,
    helper: (@Composable () -> Unit)? = null,
    counter: (@Composable () -> Unit)? = null,
    error: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    singleLine: Boolean = false,
    enabled: Boolean = true,
    isError: Boolean = false,
    interactionSource: InteractionSource,
    contentPadding: PaddingValues = TextFieldDefaults.outlinedTextFieldPadding(),
    colors: DefaultBrikkeTextFieldColors,
    border: (@Composable () -> Unit)? = null
) {
    // Emptiness is judged on the transformed text, not the raw value, so a transformation that
    // turns an empty value into visible characters makes the phase UnfocusedNotEmpty. The filter
    // call is remembered on value and transformation, so it only reruns when either changes.
    val transformedText =
        remember(value, visualTransformation) { visualTransformation.filter(AnnotatedString(value)) }.text.text
    val focused by interactionSource.collectIsFocusedAsState()

    // Focus is checked first, so a focused field is Focused even when its text is empty.
    val inputPhase =
        when {
            focused -> InputPhase.Focused
            transformedText.isEmpty() -> InputPhase.UnfocusedEmpty
            else -> InputPhase.UnfocusedNotEmpty
        }

    // In the UnfocusedEmpty phase the error flag is forced to false, so an empty, unfocused field
    // in error still gets the non-error label color. The lambda is handed to the transition so it
    // can resolve a color for any phase, not just the current one.
    val labelColorFunc: @Composable (InputPhase) -> Color = { phase: InputPhase ->
        colors.labelColor(
            enabled,
            if (phase == InputPhase.UnfocusedEmpty) false else isError,
            interactionSource
        ).value
    }

    val typography = BrikkeTheme.typography
    val largeStyleColor = typography.large.color
    val smallStyleColor = typography.small.color

    // Only one of the two styles defines a color: the label color has to be applied explicitly
    val shouldOverrideTextStyleColor =
        (largeStyleColor == Color.Unspecified && smallStyleColor != Color.Unspecified) ||
            (largeStyleColor != Color.Unspecified && smallStyleColor == Color.Unspecified)

    // Example: large style Red and small style Unspecified makes the override true, so
    // focusedColor becomes the phase's label color and unfocusedColor stays Red. When both styles
    // are Unspecified the override is false and both colors stay Unspecified.
    val focusedColor = when {
        shouldOverrideTextStyleColor && smallStyleColor == Color.Unspecified -> labelColorFunc(inputPhase)
        else -> smallStyleColor
    }
    val unfocusedColor = when {
        shouldOverrideTextStyleColor && largeStyleColor == Color.Unspecified -> labelColorFunc(inputPhase)
        else -> largeStyleColor
    }

    val showLabel = label != null

    // The content lambda recomposes as the transition animates, so every slot below is rebuilt
    // with the current progress, colors and placeholder opacity.
    TextFieldTransitionScope.Transition(
        inputState = inputPhase,
        focusedLabelColor = focusedColor,
        unfocusedLabelColor = unfocusedColor,
        labelColor = labelColorFunc,
        showLabel = showLabel
    ) { labelProgress, labelTextStyleColor, labelContentColor, placeholderOpacity ->

        val decoratedLabel: @Composable (() -> Unit)? = label?.let {
            @Composable {
                // As a lerp fraction, a progress of 0 gives the large style and 1 gives the small
                // style. The interpolated color is replaced by the transition's color only when
                // exactly one of the two styles defines a color.
                val labelTextStyle = lerp(
                    BrikkeTheme.typography.large,
                    BrikkeTheme.typography.small,
                    labelProgress
                ).let { style ->
                    if (shouldOverrideTextStyleColor) style.copy(color = labelTextStyleColor) else style
                }
                Decoration(
                    contentColor = labelContentColor,
                    typography = labelTextStyle,
                    content = it
                )
            }
        }

        // The placeholder slot exists only while the transformed text is empty; otherwise it is
        // null and the layout emits no placeholder child. Its alpha follows the transition's
        // placeholderOpacity.
        val decoratedPlaceholder: @Composable ((Modifier) -> Unit)? =
            if (placeholder != null && transformedText.isEmpty()) {
                @Composable { modifier: Modifier ->
                    Box(modifier) {
                        Decoration(
                            contentColor = colors.placeholderColor(enabled),
                            typography = BrikkeTheme.typography.medium,
                            contentAlpha = placeholderOpacity,
                            content = placeholder
                        )
                    }
                }
            } else {
                null
            }

        val decoratedHelper: @Composable (() -> Unit)? = helper?.let {
            @Composable {
                // Helper text gets Color.Unspecified as its content color, while the counter below
                // uses supportingTextColor for the enabled and error state.
                Decoration(
                    contentColor = Color.Unspecified,
                    typography = BrikkeTheme.typography.small,
                    content = it
                )
            }
        }

        val decoratedCounter: @Composable (() -> Unit)? = counter?.let {
            @Composable {
                Decoration(
                    contentColor = colors.supportingTextColor(enabled, isError),
                    typography = BrikkeTheme.typography.small,
                    content = it
                )
            }
        }

        val decoratedError: @Composable (() -> Unit)? = error?.let {
            @Composable {
                // The error slot is decorated like the helper; the layout later shows it in place
                // of the helper.
                Decoration(
                    contentColor = Color.Unspecified,
                    typography = BrikkeTheme.typography.small,
                    content = it
                )
            }
        }

        // Icon colors are resolved here, once per recomposition of the transition content, and
        // captured by the icon lambdas.
        val leadingIconColor = colors.leadingIconColor(
            enabled, isError,
            interactionSource
        ).value
        val decoratedLeadingIcon: @Composable (() -> Unit)? = leadingIcon?.let {
            @Composable {
                Decoration(
                    contentColor = leadingIconColor,
                    content = it
                )
            }
        }

        val trailingIconColor = colors.trailingIconColor(
            enabled, isError,
            interactionSource
        ).value
        val decoratedTrailingIcon: @Composable (() -> Unit)? = trailingIcon?.let {
            @Composable {
                Decoration(
                    contentColor = trailingIconColor,
                    content = it
                )
            }
        }

        // Measured label size, used to cut the border around the floating label
        val labelSize = remember { mutableStateOf(Size.Zero) }

        // labelSize.value is read during composition, so a new measured label size recomposes the
        // border with a new cutout.
        val decoratedBorder: @Composable () -> Unit = @Composable {
            Box(
                modifier =
                    Modifier
                        .layoutId(BorderId)
                        .outlineCutout(labelSize.value, contentPadding)
            ) {
                border?.invoke()
            }
        }

        // Both label dimensions are scaled by the progress, so the gap opens as the label floats.
        // Example: a 100×20 px label at progress 0.5 is stored as 50×10; at progress 0 the width
        // is 0 and outlineCutout draws the full border. The lambda is keyed on progress, so a new
        // one is created on each animation frame.
        val onLabelMeasured: (Size) -> Unit = remember(labelProgress, labelSize) {
            { size: Size ->
                labelSize.value = Size(size.width * labelProgress, size.height * labelProgress)
            }
        }

        BrikkeTextFieldLayout(
            modifier = Modifier,
            textField = innerTextField,
            placeholder = decoratedPlaceholder,
            label = decoratedLabel,
            helper = decoratedHelper,
            counter = decoratedCounter,
            error = decoratedError,
            leading = decoratedLeadingIcon,
            trailing = decoratedTrailingIcon,
            singleLine = singleLine,
            animationProgress = labelProgress,
            onLabelMeasured = onLabelMeasured,
            border = decoratedBorder,
            paddingValues = contentPadding
        )
    }
}

@Composable
internal fun BrikkeTextFieldLayout(
    modifier: Modifier,
    textField: @Composable () -> Unit,
    placeholder: @Composable ((Modifier) -> Unit)?,
    label: @Composable (() -> Unit)?,
    helper: @Composable (() -> Unit)?,
    counter: @Composable (() -> Unit)?,
    error: @Composable (() -> Unit)?,
    leading: @Composable (() -> Unit)?,
    trailing: @Composable (() -> Unit)?,
    singleLine: Boolean,
    animationProgress: Float,
    onLabelMeasured: (Size) -> Unit,
    border: @Composable () -> Unit,
    paddingValues: PaddingValues
) {
    // Every change to a key, including animationProgress on each animation frame, creates a new
    // measure policy, which makes the layout measure again.
    val measurePolicy =
        remember(onLabelMeasured, singleLine, animationProgress, paddingValues) {
            BrikkeTextFieldMeasurePolicy(
                onLabelMeasured,
                singleLine,
                animationProgress,
                paddingValues
            )
        }
    val layoutDirection = LocalLayoutDirection.current

    Layout(
        content = {
            border()

            val paddingStart = paddingValues.calculateStartPadding(layoutDirection)
            val paddingEnd = paddingValues.calculateEndPadding(layoutDirection)

            // Reduce the padding occupied by the text fields when icons are present
            val textFieldEndPadding =
                if (trailing != null) {
                    (paddingEnd - HorizontalIconPadding).coerceAtLeast(0.dp)
                } else {
                    // A trailing icon takes HorizontalIconPadding off the end padding, clamped at
                    // zero. Example: 16.dp end padding becomes 4.dp, while 8.dp would go negative
                    // and is clamped to 0.dp. The start side below works the same way for the
                    // leading icon.
                    paddingEnd
                }
            val textFieldStartPadding =
                if (leading != null) {
                    (paddingStart - HorizontalIconPadding).coerceAtLeast(0.dp)
                } else {
                    paddingStart
                }

            // Icons
            if (leading != null) {
                // Icon boxes are at least 48×48 dp through IconDefaultSizeModifier and center the
                // icon inside that area.
                Box(
                    modifier = Modifier
                        .layoutId(LeadingId)
                        .then(IconDefaultSizeModifier),
                    contentAlignment = Alignment.Center
                ) {
                    leading()
                }
            }
            if (trailing != null) {
                Box(
                    modifier = Modifier
                        .layoutId(TrailingId)
                        .then(IconDefaultSizeModifier),
                    contentAlignment = Alignment.Center
                ) {
                    trailing()
                }
            }

            placeholder?.invoke(
                Modifier
                    .layoutId(PlaceholderId)
                    .padding(
                        start = textFieldStartPadding,
                        end = textFieldEndPadding
                    )
            )

            if (helper != null || error != null) {
                // Helper and error share the HelperId slot, and error wins: when both are given,
                // only the error is composed. paddingFromBaseline puts the first text baseline
                // 16.dp below the top of the box.
                Box(
                    modifier =
                        Modifier
                            .layoutId(HelperId)
                            .paddingFromBaseline(top = 16.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    if (error != null) {
                        error()
                    } else if (helper != null) {
                        helper()
                    }
                }
            }

            if (counter != null) {
                // The counter gets its own slot with the same 16.dp baseline offset, so it can sit
                // alongside the helper or error.
                Box(
                    modifier =
                        Modifier
                            .layoutId(CounterId)
                            .paddingFromBaseline(top = 16.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    counter()
                }
            }

            Box(
                modifier =
                    Modifier
                        .layoutId(TextFieldId)
                        .padding(start = textFieldStartPadding, end = textFieldEndPadding),
                propagateMinConstraints = true,
                contentAlignment = Alignment.TopStart
            ) {
                // The enclosing Box passes its minimum constraints through to the inner text field
                // (propagateMinConstraints), so the field fills whatever minimum size its slot is
                // given.
                textField()
            }
            if (label != null) {
                Box(
                    modifier = Modifier.layoutId(LabelId),
                    contentAlignment = Alignment.TopStart
                ) {
                    label()
                }
            }
        },
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

// This decoration applies text style and proper alpha to the appropriate slot
@Suppress("DEPRECATION")
@Composable
internal fun Decoration(
    contentColor: Color,
    typography: TextStyle? = null,
    contentAlpha: Float? = null,
    content: @Composable () -> Unit
) {
    // The content color is always provided, even when it is Color.Unspecified. The alpha is
    // provided only when one is passed; only the placeholder passes one.
    val colorAndEmphasis: @Composable () -> Unit = {
        CompositionLocalProvider(
            LocalContentColor provides contentColor,
            content = {
                if (contentAlpha != null) {
                    CompositionLocalProvider(
                        LocalContentAlpha provides contentAlpha,
                        content = content
                    )
                } else {
                    content()
                }
            }
        )
    }
    // The text style is the outermost provider. Callers that pass no typography, such as the
    // icons, keep the surrounding text style.
    if (typography != null) {
        ProvideTextStyle(value = typography, content = colorAndEmphasis)
    } else {
        colorAndEmphasis()
    }
}

internal val ZeroConstraints = Constraints(0, 0, 0, 0)
internal val TextFieldPadding = 16.dp
internal val CounterPadding = 8.dp
internal const val AnimationDuration = 150
internal val HorizontalIconPadding = 12.dp
internal val IconDefaultSizeModifier = Modifier.defaultMinSize(48.dp, 48.dp)
/**
 * Widens the border gap by this amount on each side of the label.
 */
private val OutlinedTextFieldInnerPadding = 4.dp

/**
 * Lets an absent optional slot count as zero width or height in size sums.
 */
internal fun Placeable?.widthOrZero() = this?.width ?: 0

internal fun Placeable?.heightOrZero() = this?.height ?: 0

// This modifier creates a gap around the border decoration for floating label representation
@Suppress("ModifierInspectorInfo")
internal fun Modifier.outlineCutout(labelSize: Size, paddingValues: PaddingValues): Modifier =
    this.drawWithContent {
        // A zero width (no label, not yet measured, or progress 0) draws the border without a gap.
        if (labelSize.width > 0f) {
            val innerPadding = OutlinedTextFieldInnerPadding.toPx()
            // Example at density 1 in LTR: 16 px left padding minus 4 px inner padding gives
            // leftLtr = 12, and a 50 px label gives rightLtr = 50 + 12 + 8 = 70. In RTL with a 300
            // px wide box the same gap is mirrored to 230 to 288.
            val leftLtr = paddingValues.calculateLeftPadding(layoutDirection).toPx() - innerPadding
            val rightLtr = labelSize.width + leftLtr + innerPadding * 2
            val leftRtl = size.width - rightLtr
            val rightRtl = size.width - leftLtr.coerceAtLeast(0f)
            val left = if (layoutDirection == LayoutDirection.Rtl) leftRtl else leftLtr.coerceAtLeast(0f)
            val right = if (layoutDirection == LayoutDirection.Rtl) rightRtl else rightLtr
            // The band is centred on y = 0, the top edge of the border box, so it removes half the
            // label height above and below the top stroke.
            val top = -labelSize.height / 2
            val bottom = labelSize.height / 2
            // ClipOp.Difference draws the border everywhere except inside the rectangle, which
            // leaves the gap.
            clipRect(left, top, right, bottom, ClipOp.Difference) { this@drawWithContent.drawContent() }
        } else {
            drawContent()
        }
    }

/**
 * Returns the id set by Modifier.layoutId, or null for a child without one.
 */
internal val IntrinsicMeasurable.layoutId: Any?
    get() = (parentData as? LayoutIdParentData)?.layoutId
