package fr.ixvator.bookingreservation.ui.compose.main

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.VerticalAlignmentLine
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import kotlin.math.roundToInt
import kotlinx.collections.immutable.ImmutableList

/**
 * Breadcrumb progress indicator composable.
 *
 * @param stepNames The names of the steps.
 * @param selectedStepIndex The index of the selected step.
 * @param clickMode The click mode.
 * @param modifier The modifier.
 * @param textColor The color of the step name.
 * @param selectedColors The colors of the selected step (its background color also fills the separators of the completed steps).
 * @param unselectedColors The colors of the other steps.
 * @param onStepClick The callback called when a step is clicked. The index of the clicked step is passed as a parameter.
 */
@Composable
internal fun BreadcrumbProgressIndicator(
    stepNames: ImmutableList<String>,
    selectedStepIndex: Int,
    clickMode: BreadcrumbClickMode,
    modifier: Modifier = Modifier,
    textColor: Color = SparkTheme.colors.main,
    selectedColors: BreadcrumbColors = BreadcrumbColors(SparkTheme.colors.main, SparkTheme.colors.onMain),
    unselectedColors: BreadcrumbColors = BreadcrumbColors(SparkTheme.colors.surface, SparkTheme.colors.main),
    onStepClick: (Int) -> Unit,
) {
    // The empty semantics block replaces all descendant semantics, including the Tab role and
    // click actions of the step numbers. The indicator is therefore exposed to accessibility
    // services as a single node with no content.
    BoxWithConstraints(modifier = modifier.clearAndSetSemantics {}) {
        val constraintsMaxWidth = constraints.maxWidth

        val stepsXCentersPx: List<Int> = calculateBreadcrumbStepsXCentersPx(
            maxWidthPx = constraintsMaxWidth,
            stepCount = stepNames.size
        )

        // Every separator gets the width measured between the first two centres, minus half a step
        // width and a 2 dp margin. This assumes evenly spaced centres, and the integer rounding
        // above can make later gaps differ by a pixel. For example, centres 100 and 366 with a 100
        // px half width at density 1 give 266 - 100 - 2 = 164 px. With fewer than two steps no
        // separator is composed, so 0 is never used.
        val separatorWidthPx: Int = if (stepsXCentersPx.size >= 2) {
            // separatorWidth = xCenter_stepPlusOne - xCenter_step - breadcrumbStepWidth/2 - 2dp
            stepsXCentersPx[1] - stepsXCentersPx[0] - breadcrumbStepWidth.roundToPx()/2 - 2.dp.roundToPx()
        } else 0

        Layout(
            content = {
                stepNames.forEachIndexed { index, stepName ->
                    val isStepSelected: Boolean = selectedStepIndex == index
                    // Only steps strictly before the selected index can be clicked in the "before
                    // current" mode. The selected step itself is never clickable there, and with a
                    // negative index no step is clickable.
                    val isStepClickable: Boolean = when(clickMode) {
                        BreadcrumbClickMode.DISABLE_CLICK -> false
                        BreadcrumbClickMode.ENABLE_CLICK_ALL_STEPS -> true
                        BreadcrumbClickMode.ENABLE_CLICK_BEFORE_CURRENT_STEP_ONLY -> index < selectedStepIndex
                    }

                    // step composable
                    BreadcrumbStep(
                        stepIndex = index,
                        title = stepName,
                        isSelected = isStepSelected,
                        isClickable = isStepClickable,
                        textColor = textColor,
                        selectedColors = selectedColors,
                        unselectedColors = unselectedColors,
                        onClick = onStepClick
                    )
                }

                // separator composables
                if (stepNames.size >= 2) {
                    (0..stepNames.size - 2).forEach { separatorIndex ->
                        BreadcrumbStepSeparator(
                            isStepFulfilled = selectedStepIndex > separatorIndex,
                            fulfilledColor = selectedColors.backgroundColor,
                            unFulfilledColor = SparkTheme.colors.supportVariant,
                            modifier = Modifier
                                .width(separatorWidthPx.toDp())
                        )
                    }
                }
            }
        ) { measurables, constraints ->
            val looseConstraints = constraints.copy(
                minWidth = 0,
                minHeight = 0
            )

            // 1. Measure steps (the first children)
            val stepPlaceables = measurables.take(stepNames.size).map {
                // Minimum sizes are reset so each child keeps its own intrinsic size instead of
                // being stretched to the parent's minimum. The step and separator widths are fixed
                // by their own modifiers.
                it.measure(looseConstraints)
            }

            // 2. Measure separators (the remaining children)
            val separatorsPlaceables = measurables.drop(stepNames.size).map {
                it.measure(looseConstraints)
            }

            // 3. Layout height
            val stepMaxHeight = stepPlaceables.maxOfOrNull { it.height } ?: 0
            // The layout height is the taller of the tallest step and the tallest separator. With
            // no children both fall back to 0, giving a zero-height layout.
            val separatorMaxHeight = separatorsPlaceables.maxOfOrNull { it.height } ?: 0
            val layoutHeight = maxOf(stepMaxHeight, separatorMaxHeight)

            // layout
            layout(constraints.maxWidth, layoutHeight) {
                // each step is centered on its x center
                stepPlaceables.forEachIndexed { index, placeable ->
                    placeable.place(
                        x = stepsXCentersPx[index] - placeable.width / 2,
                        y = 0
                    )
                }

                // each separator is centered between its two steps, at the height of the step number center
                separatorsPlaceables.forEachIndexed { index, placeable ->
                    val stepNumberCenterY = stepPlaceables[index][breadcrumbStepCenterHorizontalAlignmentLine]
                    // The separator is centred on the midpoint between the two centres it joins,
                    // rounding down for odd sums.
                    placeable.place(
                        x = (stepsXCentersPx[index] + stepsXCentersPx[index + 1] - placeable.width) / 2,
                        y = stepNumberCenterY - placeable.height / 2
                    )
                }
            }
        }
    }
}

/**
 * A step in the breadcrumb indicator (doesn't include the [BreadcrumbStepSeparator]).
 *
 * @param stepIndex The index of the step. Used to display the step number.
 * @param title The title of the step.
 * @param isSelected Whether the step is currently selected.
 * @param isClickable Whether the step is clickable.
 * @param textColor The color of the title.
 * @param selectedColors The colors of the selected step.
 * @param unselectedColors The colors of the unselected step.
 * @param modifier The modifier.
 * @param onClick The callback called when the step is clicked.
 */
@Composable
private fun BreadcrumbStep(
    stepIndex: Int,
    title: String,
    isSelected: Boolean,
    isClickable: Boolean,
    textColor: Color,
    selectedColors: BreadcrumbColors,
    unselectedColors: BreadcrumbColors,
    modifier: Modifier = Modifier,
    onClick: (Int) -> Unit,
) {
    // use a column to arrange the step number and title vertically
    Column(
        modifier = modifier.width(breadcrumbStepWidth),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Remembering the lambda per callback and index keeps the same instance across
        // recompositions, so the step number is not given a new onClick every time.
        val onClickWithIndex = remember(onClick, stepIndex) { { onClick(stepIndex) } }
        BreadcrumbStepNumber(
            stepIndex = stepIndex,
            isSelected = isSelected,
            isClickable = isClickable,
            selectedColors = selectedColors,
            unselectedColors = unselectedColors,
            onClick = onClickWithIndex,
        )

        // The title is constrained to the step width, so long titles wrap under the number rather
        // than widening the step.
        Text(
            text = title,
            color = textColor,
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.small.highlight
        )
    }
}

/**
 * The breadcrumb step BOX including the underlying number (not including its title, and its associated [BreadcrumbStepSeparator]).
 */
@Composable
internal fun BreadcrumbStepNumber(
    stepIndex: Int,
    isSelected: Boolean,
    isClickable: Boolean,
    selectedColors: BreadcrumbColors,
    unselectedColors: BreadcrumbColors,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Both colour animations share the transition label. Changing the selection fades between
    // selected and unselected colours instead of switching at once.
    val backgroundColor = animateColorAsState(
        targetValue = if (isSelected) selectedColors.backgroundColor else unselectedColors.backgroundColor,
        label = BREADCRUMB_NEXT_STEP_TRANSITION_ANIMATION_LABEL

    )
    val onBackgroundColor = animateColorAsState(
        targetValue = if (isSelected) selectedColors.onBackgroundColor else unselectedColors.onBackgroundColor,
        label = BREADCRUMB_NEXT_STEP_TRANSITION_ANIMATION_LABEL
    )

    // provides the step end and step center alignment lines to the parent layouts
    Layout(
        content = {
            Box(
                modifier
                    .fillMaxSize()
                    .clip(CircleShape)
                    .border(1.dp, onBackgroundColor.value, CircleShape)
                    .background(backgroundColor.value, CircleShape)
                    .clickable(
                        enabled = isClickable,
                        role = Role.Tab,
                        onClick = remember(onClick) { { onClick() } }
                    )
            ) {
                // Steps are shown 1-based, so index 0 is displayed as "1".
                Text(
                    text = (stepIndex + 1).toString(),
                    modifier = Modifier.align(Alignment.Center),
                    color = onBackgroundColor.value,
                    style = SparkTheme.typography.body2.highlight,
                )
            }
        },
        modifier = Modifier.size(breadcrumbStepNumberSize)
    ) { measurables, constraints ->
        val placeable = measurables.first().measure(constraints)
        // The end line is reported at the full width and the centre line at half the height. For
        // the 36 dp box these are 36 dp and 18 dp. The parent layout reads the centre line to
        // align separators vertically.
        layout(
            width = placeable.width,
            height = placeable.height,
            alignmentLines = mapOf(
                breadcrumbStepEndVerticalAlignmentLine to placeable.width,
                breadcrumbStepCenterHorizontalAlignmentLine to placeable.height / 2,
            )
        ) {
            // The child fills the fixed-size box, so it is placed at the origin with no offset.
            placeable.place(0, 0)
        }
    }
}

/**
 * A fulfillable line between two steps of the breadcrumb indicator.
 *
 * @param isStepFulfilled Whether the step is fulfilled or not. If true, the line is fulfilled to its max width, otherwise it is empty.
 * @param fulfilledColor The color of the line when the step is fulfilled.
 * @param unFulfilledColor The color of the dots.
 * @param modifier The modifier.
 */
@Composable
internal fun BreadcrumbStepSeparator(
    isStepFulfilled: Boolean,
    fulfilledColor: Color,
    unFulfilledColor: Color,
    modifier: Modifier = Modifier,
) {
    // dotted background line, fulfillable front line
    BoxWithConstraints(
        modifier = modifier
            .height(breadcrumbSeparatorDotDiameter)
    ) {
        // The width comes from the width modifier set by the caller, which in the indicator is the
        // computed separator width.
        val constraintWidthPx = constraints.maxWidth
        val constraintHeightPx = constraints.maxHeight

        BreadcrumbStepSeparatorDots(
            constraintsWidthPx = constraintWidthPx,
            color = unFulfilledColor
        )

        // The line is composed after the dots, so it is drawn on top of them and covers them as it
        // grows.
        BreadcrumbStepSeparatorLine(
            isStepFulfilled = isStepFulfilled,
            constraintsWidthPx = constraintWidthPx,
            constraintsHeightPx = constraintHeightPx,
            color = fulfilledColor
        )
    }
}

@Composable
private fun BreadcrumbStepSeparatorDots(
    constraintsWidthPx: Int,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // The number of dots is the available width divided by the 14 dp cell, rounded to the nearest
    // integer. For example, 150 px at density 1 gives 150 / 14 ≈ 10.7, which rounds to 11 dots.
    // Because of this rounding, the row can extend past the separator width by up to half a cell.
    val dotCount = (constraintsWidthPx / breadcrumbSeparatorDotWidth.toPx()).roundToInt()
    // background: dots
    Row(
        modifier = modifier.height(breadcrumbSeparatorDotDiameter),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        repeat(dotCount) {
            // The draw lambda is remembered per colour. Dots are redrawn with a new lambda only
            // when the colour changes.
            val onDrawWithColor = remember<DrawScope.() -> Unit>(color) {
                {
                    val radius = breadcrumbSeparatorDotRadius.toPx()
                    // Each dot is centred half the spacing into its cell, at 5 dp. With a 2 dp
                    // radius it spans 3 to 7 dp of a 14 dp cell.
                    val xDot = breadcrumbSeparatorDotSpace.toPx() / 2
                    // Centring at one radius vertically makes the dot fill the 4 dp row height
                    // exactly.
                    val yDot = breadcrumbSeparatorDotRadius.toPx()
                    drawCircle(color = color, radius = radius, center = Offset(xDot, yDot))
                }
            }
            Canvas(
                modifier = Modifier
                    .width(breadcrumbSeparatorDotWidth),
                onDraw = onDrawWithColor
            )
        }
    }
}

@Composable
private fun BreadcrumbStepSeparatorLine(
    isStepFulfilled: Boolean,
    constraintsWidthPx: Int,
    constraintsHeightPx: Int,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // front: top line that shows the fulfillment of the step
    val animatedLineWith: State<Int> = animateIntAsState(
        targetValue = if (isStepFulfilled) constraintsWidthPx else 0,
        label = BREADCRUMB_NEXT_STEP_TRANSITION_ANIMATION_LABEL
    )
    // The State object itself is the key, not its value. Reading the value inside the draw lambda
    // means animation frames trigger a redraw without recreating the lambda.
    val onDrawWithAnimatedLineWidth = remember<DrawScope.() -> Unit>(color, animatedLineWith, constraintsHeightPx) {
        {
            // The rectangle starts at the left edge and grows rightward with the animated width.
            // At width 0 it draws nothing visible.
            drawRoundRect(
                color = color,
                size = Size(
                    width = animatedLineWith.value.toFloat(),
                    height = constraintsHeightPx.toFloat()
                ),
                cornerRadius = CornerRadius(4.dp.toPx(), 4.dp.toPx())
            )
        }
    }

    // The canvas has no width modifier. It takes the width the parent passes down, and the line's
    // visible extent comes only from the animated value.
    Canvas(
        modifier = modifier
            .height(breadcrumbSeparatorDotDiameter),
        onDraw = onDrawWithAnimatedLineWidth
    )
}

/**
 * The label of the breadcrumb step transition animations.
 */
const val BREADCRUMB_NEXT_STEP_TRANSITION_ANIMATION_LABEL = "breadcrumbNextStepTransitionAnimation"

/**
 * The breadcrumb step number box size.
 */
private val breadcrumbStepNumberSize = 36.dp

/**
 * The breadcrumb step box total width (twice the [breadcrumbStepNumberSize]).
 */
internal val breadcrumbStepWidth = breadcrumbStepNumberSize * 2

/**
 * A custom vertical alignment line positioned at the end of the breadcrumb step number.
 */
internal val breadcrumbStepEndVerticalAlignmentLine: VerticalAlignmentLine = VerticalAlignmentLine(
    merger = { old, new -> maxOf(old, new) }
)

/**
 * A custom horizontal alignment line positioned in the center of the breadcrumb step number.
 */
internal val breadcrumbStepCenterHorizontalAlignmentLine: HorizontalAlignmentLine = HorizontalAlignmentLine(
    merger = { old, new -> maxOf(old, new) }
)

/**
 * The breadcrumb step separator dot circle radius.
 */
internal val breadcrumbSeparatorDotRadius = 2.dp

/**
 * The breadcrumb step separator dot circle diameter.
 */
private val breadcrumbSeparatorDotDiameter = breadcrumbSeparatorDotRadius * 2

/**
 * The breadcrumb step separator dot circle space between each dot.
 */
internal val breadcrumbSeparatorDotSpace = 10.dp

/**
 * The breadcrumb step separator dot total width (diameter + space).
 */
private val breadcrumbSeparatorDotWidth = breadcrumbSeparatorDotDiameter + breadcrumbSeparatorDotSpace

/**
 * Calculates the x-axis value of the centers of the steps for a given horizontal space.
 */
@Composable
internal fun calculateBreadcrumbStepsXCentersPx(maxWidthPx: Int, stepCount: Int): List<Int> {
    // the first and last steps touch the edges, the intermediate steps are evenly spaced between them
    val breadcrumbStepHalfWidth = breadcrumbStepWidth.roundToPx() / 2
    // The last step's centre sits one half width from the right edge, so its box ends exactly at
    // maxWidthPx.
    val xPositionLastStep = maxWidthPx - breadcrumbStepHalfWidth
    // Intermediate centres split the span between the first and last centres evenly. Division
    // happens before multiplication, so the gap is truncated once and then repeated. For example,
    // with a 100 px half width and maxWidthPx 1000, the last centre is 900. With 4 steps the gap
    // is 800 / 3 = 266, so the inner centres are 366 and 632.
    val intermediateStepsXCenters = if (stepCount >= 3) {
        (0..stepCount - 3).map { index ->
            (xPositionLastStep - breadcrumbStepHalfWidth) / (stepCount - 1) * (index + 1) + breadcrumbStepHalfWidth
        }.toList()
    } else emptyList()

    // The list always holds at least two centres, even when stepCount is 0 or 1, because the first
    // and last centres are added unconditionally. With one step only index 0 is read; with zero
    // steps nothing is placed.
    return listOf(breadcrumbStepHalfWidth) +
            intermediateStepsXCenters +
            listOf(xPositionLastStep)
}

/**
 * Converts an integer pixel value to the equivalent [Dp] value in the current density.
 *
 * @return The equivalent [Dp] value.
 */
@Composable
internal fun Int.toDp(): Dp = with(LocalDensity.current) { this@toDp.toDp() }

/**
 * Converts a [Dp] value to the equivalent pixel value (unrounded) in the current density.
 *
 * @return The equivalent pixel value.
 */
@Composable
private fun Dp.toPx(): Float = with(LocalDensity.current) { this@toPx.toPx() }

/**
 * Rounds a [Dp] value to the equivalent integer pixel value in the current density.
 *
 * @return The equivalent integer pixel value.
 */
@Composable
private fun Dp.roundToPx(): Int = with(LocalDensity.current) { this@roundToPx.roundToPx() }
