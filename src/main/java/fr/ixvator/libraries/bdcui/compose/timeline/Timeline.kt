/*
 * Draws an animated horizontal timeline made of a rounded track, an optional target-step circle
 * and a row of step circles, each placed by a fractional x offset multiplied by the measured
 * width. Timeline resolves a TimelineState and theme colors, then runs one progress animation from
 * 0 to the target step's offset after the first composition. Derived booleans watch that progress;
 * as it passes each step or nears the target, they start per-step color and radius animations and
 * the target's sweep and inner-color animations. TimeLineCanvas stacks three full-size layers,
 * line, then target, then steps, and each layer reads the animated states while drawing.
 */
package fr.ixvator.libraries.bdcui.compose.timeline

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import com.fenlelia.spark.SparkTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch

/**
 * Entry point. The step circle radius and half line height are given in dp and go through
 * rememberTimelineState together with the current density, so the state's stepCircleRadius and
 * halfLineHeight are compared below with pixel widths.
 */
@Composable
public fun Timeline(
    timelineSteps: TimelineSteps,
    timelineTargetStep: TimelineTargetStep,
    timelineColor: TimelineColor,
    modifier: Modifier = Modifier,
    stepCircleRadiusDp: Float = STEP_CIRCLE_RADIUS,
    halfLineHeightDp: Float = HALF_LINE_HEIGHT,
    animationDuration: TimelineAnimationDuration = TimelineAnimationDuration.Default,
    animationDelay: Int = 500,
){
    val timelineState = rememberTimelineState(
        timelineSteps = timelineSteps,
        timelineTargetStep = timelineTargetStep,
        timelineColor = timelineColor,
        stepCircleRadiusDp = stepCircleRadiusDp,
        halfLineHeightDp = halfLineHeightDp,
        animationDuration = animationDuration,
        animationDelay = animationDelay,
        density = LocalDensity.current
    )

    val timelineBaseColor = SparkTheme.colors.surface
    val timelineBackgroundColor = SparkTheme.colors.outline
    // Shadows the timelineColor parameter: from here on the name holds the theme Color resolved
    // from timelineState.timelineColor, not the raw parameter.
    val timelineColor = timelineState.timelineColor.toSparkColor()
    //Retrieve the canvas width as animation relies on the ratio between width and offset for each
    // step
    val canvasWidthPx = remember {
        mutableFloatStateOf(0f)
    }
    // Saveable, so after recreation it is already true; animateFloatAsState then starts at its
    // target, and the timeline shows its end state instead of replaying.
    val startAnimation = rememberSaveable() { mutableStateOf(false) }

    // Progress is a fraction of the width, not pixels. It stays at 0 until startAnimation flips,
    // then tweens to targetStepXOffset after animationDelay milliseconds.
    val animateProgressFactor = animateFloatAsState(
        targetValue = if (startAnimation.value) timelineState.targetStepXOffset else 0f,
        animationSpec = tween(
            durationMillis = timelineState.animationDuration,
            easing = EaseInOut,
            delayMillis = timelineState.animationDelay,
        )
    )

    // Flips true slightly before the progress reaches the target: three radii, converted to a
    // width fraction, are subtracted. Example: width 1000px, radius 10px and target 0.8 give a
    // threshold of 0.8 - 0.03 = 0.77. The width check avoids dividing by zero before the first
    // layout.
    val reachedTargetStepState = remember(timelineState) {
        derivedStateOf {
            canvasWidthPx.floatValue > 0f &&
                    animateProgressFactor.value > timelineState.targetStepXOffset - (timelineState.stepCircleRadius * 3 / canvasWidthPx.floatValue)
        }
    }


    // Once the target is reached, the clip sweep opens from 0 to 180 degrees over 500 ms,
    // independent of animationDuration.
    val animateSweepAngle = animateFloatAsState(
        targetValue = if (reachedTargetStepState.value) 180f else 0f,
        animationSpec = tween(
            durationMillis = 500,
            easing = EaseOut
        )
    )

    // The inner circle of the target turns from the outline color to the surface color together
    // with the sweep.
    val animateTargetStepInnerCircleColor = animateColorAsState(
        targetValue = if (reachedTargetStepState.value) timelineBaseColor else timelineBackgroundColor,
        animationSpec = tween(
            durationMillis = 500,
            easing = EaseOut
        )
    )

    val startColorAndScaleAnimations = timelineState.scalingSteps.map {
        // One derived state per scaling step, rebuilt with the timeline state.
        val startColorAndScaleAnimationState = remember(timelineState) {
            derivedStateOf {
                // Each step starts one radius before the progress reaches its center. Example:
                // step at 0.5, radius 10px, width 1000px starts above 0.49. The first check keeps
                // all steps idle while the progress is still 0.
                animateProgressFactor.value > 0f
                        && canvasWidthPx.floatValue > 0f
                        && animateProgressFactor.value > it.xOffset - timelineState.stepCircleRadius / canvasWidthPx.floatValue
            }
        }
        startColorAndScaleAnimationState
    }


    // The remember calls sit inside repeat, so each Animatable is tied to its loop position; all
    // color Animatables begin at the track background color.
    val animatedStepsColor = persistentListOf<Animatable<Color, AnimationVector4D>>().builder().apply {
        repeat(timelineState.scalingSteps.size) {
            add(remember { Animatable(timelineBackgroundColor) })
        }
    }.build()

    // Every radius Animatable starts at the full step circle radius; animateRadius changes it from
    // there.
    val animatedStepsRadius = persistentListOf<Animatable<Float, AnimationVector1D>>().builder().apply {
        repeat(timelineState.scalingSteps.size) {
            add(remember { Animatable(timelineState.stepCircleRadius) })
        }
    }.build()

    // One effect per step, restarted whenever its boolean changes. Only the false-to-true change
    // launches the color and radius coroutines side by side; a change back to false cancels the
    // running ones and starts nothing.
    startColorAndScaleAnimations.forEachIndexed { index, startColorAndScaleAnimation ->
        LaunchedEffect(key1 = startColorAndScaleAnimation.value) {
            if (startColorAndScaleAnimation.value) {
                launch {
                    animateFillColor(animatedStepsColor, index, timelineColor)
                }
                launch {
                    animateRadius(animatedStepsRadius, index, timelineState)
                }

            }
        }
    }

    // Runs once after the first composition, so the progress tween starts from 0 rather than
    // appearing already at its target.
    LaunchedEffect(key1 = Unit) {
        startAnimation.value = true
    }

    TimeLineCanvas(
        timelineState = timelineState,
        targetSweepAngle = animateSweepAngle,
        targetInnerCircleColor = animateTargetStepInnerCircleColor,
        colors = animatedStepsColor,
        radius = animatedStepsRadius,
        progressFactor = animateProgressFactor,
        timelineColor = timelineColor,
        modifier = modifier
            .fillMaxWidth()
            .height(timelineState.timeLineHeightDp)
            .onGloballyPositioned {
                // Feeds the pixel width that the derived thresholds above divide by.
                canvasWidthPx.floatValue = it.size.width.toFloat()
            },
        timelineBaseColor = timelineBackgroundColor
    )
}

@Composable
public fun TimeLineCanvas(
    timelineState: TimelineState,
    progressFactor: State<Float>,
    targetSweepAngle: State<Float>,
    targetInnerCircleColor: State<Color>,
    colors: ImmutableList<Animatable<Color, AnimationVector4D>>,
    radius: ImmutableList<Animatable<Float, AnimationVector1D>>,
    timelineBaseColor: Color,
    timelineColor: Color,
    modifier: Modifier = Modifier
) {
    // Box children draw in declaration order, so the scaling steps end up above the target, which
    // sits above the line.
    Box (
        modifier = modifier,
    ) {

        HorizontalTimeline(
            progressFactor = progressFactor,
            timelineState = timelineState,
            timelineBaseColor = timelineBaseColor,
            timelineColor = timelineColor,
            modifier = Modifier.fillMaxSize()
        )

        TargetStep(
            targetSweepAngle = targetSweepAngle,
            timelineState = timelineState,
            targetInnerCircleColor = targetInnerCircleColor,
            timelineBaseColor = timelineBaseColor,
            timelineColor = timelineColor,
            modifier = Modifier.fillMaxSize(),
        )

        ScalingSteps(
            colors = colors,
            radius = radius,
            timelineState = timelineState,
            modifier = Modifier.fillMaxSize(),
        )
    }
}

@Composable
public fun HorizontalTimeline(
    progressFactor: State<Float>,
    timelineState: TimelineState,
    timelineBaseColor: Color,
    timelineColor: Color,
    modifier: Modifier = Modifier,
) {

    // The cache block builds the track path and reruns only when the size changes; the draw lambda
    // runs on every frame that progress invalidates.
    Spacer(
        modifier = modifier
            .drawWithCache {
                val timelineRoundRectPath = Path()
                drawTimeline(timelineRoundRectPath, timelineState.halfLineHeight)
                onDrawBehind {
                    horizontalTimelineDrawBehind(
                        timelineRoundRectPath,
                        timelineBaseColor,
                        timelineColor,
                        timelineState,
                        progressFactor
                    )
                }
            },
    )
}

@Composable
public fun TargetStep(
    targetSweepAngle: State<Float>,
    timelineState: TimelineState,
    targetInnerCircleColor: State<Color>,
    timelineBaseColor: Color,
    timelineColor: Color,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
    ) {
        TargetClip(
            timelineState = timelineState,
            targetSweepAngle = targetSweepAngle,
            timelineBaseColor = timelineBaseColor,
            timelineColor = timelineColor,
            modifier = Modifier.fillMaxSize()
        )

        TargetInnerCircle(
            timelineState = timelineState,
            targetInnerCircleColor = targetInnerCircleColor,
            modifier = Modifier.fillMaxSize()
        )
    }
}

@Composable
public fun TargetClip(
    timelineState: TimelineState,
    targetSweepAngle: State<Float>,
    timelineBaseColor: Color,
    timelineColor: Color,
    modifier: Modifier = Modifier,
) {
    timelineState.targetStep?.let { targetStep ->
        Spacer(
            modifier = modifier
                .drawWithCache {
                    // The path is a full circle at the target's center, rebuilt only on size
                    // change. It is passed with the sweep state to targetClipDrawBehind.
                    val targetStepClipPath = Path()
                    drawStepCircle(
                        targetStepClipPath,
                        size.width * targetStep.xOffset,
                        timelineState.stepCircleRadius
                    )
                    onDrawBehind {
                        targetClipDrawBehind(
                            targetStepClipPath,
                            timelineBaseColor,
                            timelineColor,
                            targetSweepAngle,
                            targetStep,
                            timelineState
                        )
                    }
                },
        )
    }
}

@Composable
public fun TargetInnerCircle(
    timelineState: TimelineState,
    targetInnerCircleColor: State<Color>,
    modifier: Modifier = Modifier,
) {
    // When there is no target step, neither the clip nor the inner circle composes anything.
    timelineState.targetStep?.let { targetStep ->
        Canvas(
            modifier = modifier,
        ) {
            // Reads the animated color inside the draw lambda, so color changes only redraw this
            // Canvas and do not recompose it.
            drawCircle(
                color = targetInnerCircleColor.value,
                radius = timelineState.targetStepInnerCircleRadius,
                center = Offset(
                    x = size.width * targetStep.xOffset,
                    y = center.y
                )
            )
        }
    }
}

@Composable
public fun ScalingSteps(
    colors: ImmutableList<Animatable<Color, AnimationVector4D>>,
    radius: ImmutableList<Animatable<Float, AnimationVector1D>>,
    timelineState: TimelineState,
    modifier: Modifier = Modifier,
) {
    Canvas(
        modifier = modifier.fillMaxSize(),
    ) {
        // Colors and radii are looked up by the same index as scalingSteps, so the two Animatable
        // lists must match the list of steps in size and order.
        timelineState.scalingSteps.forEachIndexed { index, scalingStep ->
            drawScalingStepCircle(
                color = {
                    scalingStepColor(colors, index)
                },
                radius = {
                    scalingStepRadius(radius, index)
                },
                xOffSet = size.width * scalingStep.xOffset,
            )
        }
    }
}

public fun CacheDrawScope.drawTimeline(
    path: Path,
    halfLineHeight: Float,
) {
    // A pill spanning the full width and 2 × halfLineHeight tall, centered vertically. The corner
    // radius equals half the height, which makes both ends fully round.
    path.addRoundRect(
        RoundRect(
            rect = Rect(
                left = 0f,
                top = size.center.y - halfLineHeight,
                right = size.width,
                bottom = size.center.y + halfLineHeight,
            ),
            cornerRadius = CornerRadius(halfLineHeight)
        )
    )
}

public fun CacheDrawScope.drawStepCircle(
    path: Path,
    xOffSet: Float,
    radius: Float,
) {
    // A 360-degree arc over the square bounding box from Rect(center, radius) gives a closed
    // circle, vertically centered at the given x.
    path.addArc(
        oval = Rect(
            center = Offset(xOffSet, size.center.y),
            radius = radius
        ),
        startAngleDegrees = 0f,
        sweepAngleDegrees = 360f,
    )
}

public fun DrawScope.drawScalingStepCircle(
    color: () -> Color,
    radius: () -> Float,
    xOffSet: Float
) {
    // Both lambdas are invoked here, inside the draw pass, so Animatable values are read at draw
    // time.
    drawCircle(
        color = color(),
        radius = radius(),
        center = Offset(x = xOffSet, y = center.y)
    )
}

/**
 * Composable because the theme colors are read from the composition. UNKNOWN maps to the outline
 * color, the same color as the track background.
 */
@Composable
public fun TimelineColorState.toSparkColor(): androidx.compose.ui.graphics.Color =
    when (this) {
        TimelineColorState.IN_PROGRESS -> SparkTheme.colors.main
        TimelineColorState.FINISHED -> SparkTheme.colors.success
        TimelineColorState.WARNING -> SparkTheme.colors.alert
        TimelineColorState.INCIDENT -> SparkTheme.colors.error
        TimelineColorState.UNKNOWN -> SparkTheme.colors.outline
    }
