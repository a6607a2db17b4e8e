/*
 * Lays out a decorated text field from children tagged by layout id: optional leading and trailing
 * icons, label, hint, helper and counter, plus a text field and border that must always be
 * present. measure sizes the children in a fixed order, shrinking each one's constraints by the
 * space the earlier ones took. It then derives the field's own size with calculateWidth and
 * calculateHeight and passes every placeable to place. The intrinsic overrides feed intrinsic
 * child sizes into the same two size formulas. animationProgress moves the label between its
 * resting spot and the top edge, and onLabelMeasured reports the label's measured size.
 */
package fr.ixvator.libraries.compose.components.textfields

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.max
import kotlin.math.roundToInt
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.offset

/**
 * Width is the icon widths plus the widest of text, label and placeholder, raised to
 * constraints.minWidth. For example, leading 48, trailing 48, text 200, label 120 and placeholder
 * 150 give 48 + 48 + 200 = 296.
 */
private fun calculateWidth(
    leadingPlaceableWidth: Int,
    trailingPlaceableWidth: Int,
    textFieldPlaceableWidth: Int,
    labelPlaceableWidth: Int,
    placeholderPlaceableWidth: Int,
    constraints: Constraints
): Int = maxOf(
    leadingPlaceableWidth + trailingPlaceableWidth + max(
        textFieldPlaceableWidth,
        max(labelPlaceableWidth, placeholderPlaceableWidth)
    ),
    constraints.minWidth
)

/**
 * Height stacks the text (or a taller placeholder), bottom padding, the taller supporting text and
 * a top gap. It is then raised to the minimum height and to either icon's height. Padding is in dp
 * and is converted with density.
 */
private fun calculateHeight(
    leadingPlaceableHeight: Int,
    trailingPlaceableHeight: Int,
    textFieldPlaceableHeight: Int,
    labelPlaceableHeight: Int,
    placeholderPlaceableHeight: Int,
    helperPlaceableHeight: Int,
    counterPlaceableHeight: Int,
    constraints: Constraints,
    density: Float,
    paddingValues: PaddingValues
): Int {
    val baseHeight = max(textFieldPlaceableHeight, placeholderPlaceableHeight)
    // The top gap is the larger of top padding and half the label, leaving room for a label
    // floated over the top edge. For example, at density 2 with 8dp padding, text 40, helper 20
    // and label 24: 40 + 16 + 20 + max(16, 12) = 92.
    val minHeight = (
        baseHeight +
            paddingValues.calculateBottomPadding().value * density +
            max(helperPlaceableHeight, counterPlaceableHeight) +
            max(
                paddingValues.calculateTopPadding().value * density,
                labelPlaceableHeight / 2f
            )
        ).roundToInt()
    return maxOf(
        constraints.minHeight,
        minHeight,
        leadingPlaceableHeight,
        trailingPlaceableHeight,
    )
}

/**
 * Places every child within a box of width × height. The bottom supportingHeight pixels are
 * reserved for the helper and counter texts. Icons, single-line text, the placeholder and the
 * resting label are centred vertically in the space above that strip. placeRelative mirrors x
 * positions in right-to-left layouts.
 */
@Suppress("LongParameterList", "NAME_SHADOWING")
internal fun Placeable.PlacementScope.place(
    height: Int,
    width: Int,
    leadingPlaceable: Placeable?,
    trailingPlaceable: Placeable?,
    textFieldPlaceable: Placeable,
    labelPlaceable: Placeable?,
    placeholderPlaceable: Placeable?,
    helperPlaceable: Placeable?,
    counterPlaceable: Placeable?,
    borderPlaceable: Placeable,
    animationProgress: Float,
    singleLine: Boolean,
    density: Float,
    layoutDirection: LayoutDirection,
    paddingValues: PaddingValues
) {
    val topPadding = (paddingValues.calculateTopPadding().value * density).roundToInt()
    val startPadding = (paddingValues.calculateStartPadding(layoutDirection).value * density).roundToInt()
    val endPadding = (paddingValues.calculateEndPadding(layoutDirection).value * density).roundToInt()
    val iconPadding = horizontalIconPadding * density
    // The supporting strip's height matches the border height computed in measure, which is
    // myHeight minus the same max. Because of that, the helper and counter line up right under the
    // border.
    val supportingHeight = max(helperPlaceable.heightOrZero(), counterPlaceable.heightOrZero())

    leadingPlaceable?.placeRelative(
        x = 0,
        y = Alignment.CenterVertically.align(leadingPlaceable.height, height - supportingHeight),
    )
    // The trailing icon sits flush against the end edge.
    trailingPlaceable?.placeRelative(
        x = width - trailingPlaceable.width,
        y = Alignment.CenterVertically.align(trailingPlaceable.height, height - supportingHeight),
    )

    if (labelPlaceable != null) {
        // Multi-line fields pin the resting label to the top padding instead of centring it.
        val labelY = if (singleLine) {
            Alignment.CenterVertically.align(labelPlaceable.height, height - supportingHeight)
        } else {
            topPadding
        }
        // While the label rests, it is shifted past the leading icon minus iconPadding. At
        // progress 1 this shift falls to 0, leaving only startPadding.
        val animatedLabelWidth = if (leadingPlaceable == null) {
            0f
        } else {
            (1 - animationProgress) * (leadingPlaceable.widthOrZero() - iconPadding)
        }
        // This linear blend goes from labelY at progress 0 to minus half the label height at
        // progress 1, where the label's centre sits on the top edge. For example, labelY 30, label
        // height 20 and progress 0.5 give 15 − 5 = 10.
        val animatedLabelY = ((1 - animationProgress) * labelY + animationProgress * (-(labelPlaceable.height / 2)))
        labelPlaceable.placeRelative(
            animatedLabelWidth.roundToInt() + startPadding,
            animatedLabelY.roundToInt()
        )
    }
    val textY = if (singleLine) {
        Alignment.CenterVertically.align(textFieldPlaceable.height, height - supportingHeight)
    } else {
        topPadding
    }
    // The text starts after the leading icon. Its y is kept at least half the label height, so
    // text is never drawn above the floated label's lower half.
    textFieldPlaceable.placeRelative(
        leadingPlaceable.widthOrZero(),
        max(textY, labelPlaceable.heightOrZero() / 2)
    )
    // Unlike the text, the placeholder's y does not take the label into account.
    placeholderPlaceable?.let { placeable ->
        val placeholderY = if (singleLine) {
            Alignment.CenterVertically.align(placeable.height, height - supportingHeight)
        } else {
            topPadding
        }
        placeable.placeRelative(leadingPlaceable.widthOrZero(), placeholderY)
    }
    // The border is placed at the origin with place rather than placeRelative, since it spans the
    // whole width anyway.
    borderPlaceable.place(IntOffset.Zero)
    // The helper and counter sit directly under the border. The helper is inset by start padding,
    // and the counter is held back from the end by end padding.
    helperPlaceable?.placeRelative(startPadding, borderPlaceable.height)
    counterPlaceable?.placeRelative(width - counterPlaceable.width - endPadding, borderPlaceable.height)
}

/**
 * Measure policy for the Brikke text field, also providing its intrinsic measurements.
 */
class BrikkeTextFieldMeasurePolicy(
    private val onLabelMeasured: (Size) -> Unit,
    private val singleLine: Boolean,
    private val animationProgress: Float,
    private val paddingValues: PaddingValues,
) : MeasurePolicy {

    /**
     * Measures the children in dependency order: icons first, then label, text and hint in the
     * space the icons leave. The counter comes next, then the helper, which gets the width left
     * beside the counter. The border comes last, sized to the final field. Children tagged
     * "TextField" and "border" are looked up with first, so measuring throws if either is missing;
     * the other children are optional.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val bottomPadding = paddingValues.calculateBottomPadding().roundToPx()
        // Zeroing the minimums lets each child take its natural size instead of being stretched to
        // the field's minimum size.
        val pureConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val leadingPlaceable: Placeable? = measurables.find { it.layoutId == "Leading" }
            ?.measure(pureConstraints)
        var width = leadingPlaceable.widthOrZero
        // The trailing icon only gets the width the leading icon left free.
        val trailingPlaceable: Placeable? = measurables.find { it.layoutId == "Trailing" }
            ?.measure(pureConstraints.offset(horizontal = -width))
        width += trailingPlaceable.widthOrZero

        // Label constraints leave out both icons, the left and right padding, and the bottom
        // padding.
        val middleConstraints = pureConstraints.offset(
            horizontal = -width - paddingValues.calculateLeftPadding(layoutDirection)
                .roundToPx() - paddingValues.calculateRightPadding(layoutDirection).roundToPx(),
            vertical = -bottomPadding
        )
        // The label's measured size is reported as a side effect during measuring.
        val labelPlaceable = measurables.find { it.layoutId == "Label" }
            ?.measure(middleConstraints)
            ?.also {
                onLabelMeasured(Size(it.width.toFloat(), it.height.toFloat()))
            }
        // The text field's constraints start from the incoming constraints, whose minimum width is
        // kept, so it can stretch to fill the row. Its height shrinks by bottom padding plus the
        // same top gap that calculateHeight uses.
        val topConstraints = constraints.offset(
            horizontal = -width,
            vertical = -bottomPadding - max(
                labelPlaceable.heightOrZero / 2,
                paddingValues.calculateTopPadding().roundToPx(),
            )
        ).copy(minHeight = 0)
        val textFieldPlaceable = measurables.first { it.layoutId == "TextField" }
            .measure(topConstraints)

        // The hint shares the text field's bounds but may stay narrower than the minimum.
        val hintConstraints = topConstraints.copy(minWidth = 0)
        val hintPlaceable = measurables.find { it.layoutId == "Hint" }
            ?.measure(hintConstraints)

        val myWidth = calculateWidth(
            leadingPlaceable.widthOrZero,
            trailingPlaceable.widthOrZero,
            textFieldPlaceable.width,
            labelPlaceable.widthOrZero,
            hintPlaceable.widthOrZero,
            constraints,
        )

        // The counter is measured unconstrained by other children. Its reserved width adds
        // counterPadding before it and end padding after it.
        val counterPlaceable = measurables.find { it.layoutId == "Counter" }
            ?.measure(pureConstraints)

        val counterWidth = if (counterPlaceable != null) {
            val paddingValue = counterPadding.roundToPx()
            val trailingPadding =
                paddingValues.calculateEndPadding(layoutDirection).roundToPx()
            paddingValue + counterPlaceable.width + trailingPadding
        } else {
            0
        }

        // The helper gets the field width minus left padding and the counter's reserved width. For
        // example, 296 − 16 − (8 + 40 + 16) = 216.
        val helperHorizontalConstraint = myWidth -
            paddingValues.calculateLeftPadding(layoutDirection)
                .roundToPx() -
            counterWidth
        val helperPlaceable = measurables.find { it.layoutId == "Helper" }
            ?.measure(pureConstraints.copy(maxWidth = helperHorizontalConstraint))

        // This runs after the helper and counter are measured, because their heights feed the
        // total height.
        val myHeight = calculateHeight(
            leadingPlaceable.heightOrZero,
            trailingPlaceable.heightOrZero,
            textFieldPlaceable.height,
            labelPlaceable.heightOrZero,
            hintPlaceable.heightOrZero,
            helperPlaceable.heightOrZero,
            counterPlaceable.heightOrZero,
            constraints,
            density,
            paddingValues,
        )

        // The border is given exactly the field size minus the supporting strip. A minimum of 0 is
        // used only when a dimension is Constraints.Infinity.
        val maxSupportingTextHeight = max(
            helperPlaceable.heightOrZero,
            counterPlaceable.heightOrZero,
        )
        // The border covers the whole field except the supporting texts below it
        val borderPlaceable = measurables.first { it.layoutId == "border" }
            .measure(
                Constraints(
                    minWidth = if (myWidth != Constraints.Infinity) myWidth else 0,
                    maxWidth = myWidth,
                    minHeight = if (myHeight != Constraints.Infinity) myHeight - maxSupportingTextHeight else 0,
                    maxHeight = myHeight - maxSupportingTextHeight,
                )
            )

        return layout(myWidth, myHeight) {
            place(
                height = myHeight,
                width = myWidth,
                leadingPlaceable = leadingPlaceable,
                trailingPlaceable = trailingPlaceable,
                textFieldPlaceable = textFieldPlaceable,
                labelPlaceable = labelPlaceable,
                placeholderPlaceable = hintPlaceable,
                helperPlaceable = helperPlaceable,
                counterPlaceable = counterPlaceable,
                borderPlaceable = borderPlaceable,
                animationProgress = animationProgress,
                singleLine = singleLine,
                density = this@measure.density,
                layoutDirection = this@measure.layoutDirection,
                paddingValues = paddingValues,
            )
        }
    }

    /**
     * The intrinsic overrides pass the matching child intrinsic function to one shared helper. As
     * a result, min and max queries follow identical formulas.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ) = intrinsicHeight(measurables, width, IntrinsicMeasurable::maxIntrinsicHeight)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ) = intrinsicHeight(measurables, width, IntrinsicMeasurable::minIntrinsicHeight)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ) = intrinsicWidth(measurables, height, IntrinsicMeasurable::maxIntrinsicWidth)

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ) = intrinsicWidth(measurables, height, IntrinsicMeasurable::minIntrinsicWidth)

    /**
     * Queries each child at the given height; any optional child that is absent counts as 0. The
     * results go into calculateWidth, with ZeroConstraints in place of real constraints. Helper
     * and counter do not affect the width.
     */
    private fun intrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int,
        intrinsicMeasurer: IntrinsicMeasurable.(Int) -> Int
    ): Int {
        val textFieldWidth = measurables.first { it.layoutId == "TextField" }
            .intrinsicMeasurer(height)

        val labelWidth = measurables.find { it.layoutId == "Label" }
            ?.intrinsicMeasurer(height) ?: 0
        val trailingWidth = measurables.find { it.layoutId == "Trailing" }
            ?.intrinsicMeasurer(height) ?: 0
        val leadingWidth = measurables.find { it.layoutId == "Leading" }
            ?.intrinsicMeasurer(height) ?: 0

        val hintWidth = measurables.find { it.layoutId == "Hint" }
            ?.intrinsicMeasurer(height) ?: 0

        return calculateWidth(
            leadingWidth,
            trailingWidth,
            textFieldWidth,
            labelWidth,
            hintWidth,
            ZeroConstraints
        )
    }

    /**
     * Queries each child at the given width and combines the heights with calculateHeight. Padding
     * and density are taken from this scope, so the result matches measure's formula.
     */
    private fun IntrinsicMeasureScope.intrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int,
        intrinsicMeasurer: IntrinsicMeasurable.(Int) -> Int
    ): Int {
        val textFieldHeight = measurables.first { it.layoutId == "TextField" }
            .intrinsicMeasurer(width)

        val labelHeight = measurables.find { it.layoutId == "Label" }
            ?.intrinsicMeasurer(width) ?: 0
        val trailingHeight = measurables.find { it.layoutId == "Trailing" }
            ?.intrinsicMeasurer(width) ?: 0
        val leadingHeight = measurables.find { it.layoutId == "Leading" }
            ?.intrinsicMeasurer(width) ?: 0

        val hintHeight = measurables.find { it.layoutId == "Hint" }
            ?.intrinsicMeasurer(width) ?: 0

        val supportingHeight = measurables.find { it.layoutId == "Helper" }
            ?.intrinsicMeasurer(width) ?: 0

        val counterHeight = measurables.find { it.layoutId == "Counter" }
            ?.intrinsicMeasurer(width) ?: 0

        return calculateHeight(
            leadingHeight,
            trailingHeight,
            textFieldHeight,
            labelHeight,
            hintHeight,
            supportingHeight,
            counterHeight,
            ZeroConstraints,
            density,
            paddingValues,
        )
    }
}
