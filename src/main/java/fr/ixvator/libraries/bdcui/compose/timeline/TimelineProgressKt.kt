/*
 * Draws one animated step of a timeline: a horizontal track with a filled progress line, a circle
 * for each marker, and a highlighted current marker with a ring and an inner dot. TimelineStep
 * owns all animation state. It takes positions, sizes and targets from TimelineStepAnimationState,
 * animates a progress factor from 0 to its target, and compares the filled length in pixels with
 * each marker's x to decide when markers light up. The resulting State objects and Animatables
 * pass through TimelineStepContent to the drawing composables, which read them only inside draw
 * lambdas. The width measured by onSizeChanged is the shared value that ties progress to marker
 * positions.
 */
package fr.ixvator.libraries.bdcui.compose.timeline

import androidx.compose.animation.Animatable
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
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
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.mutate
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import theme.LocalThemeColors
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineProgress
import timelinemodel.TimelineStepConfig
import timelinemodel.TimelineStepDefaults
import timelinemodel.TimelineStepModel
import timelinemodel.TimelineStepStatus

/**
 * Track and fill share the same vertical center and stroke width, and the fill is drawn second so
 * it covers the track. With a width of 800 px and a factor of 0.25, the fill ends at x = 200.
 */
@Composable
fun TimelineProgressBar(
    progressFactor: State<Float>,
    animationState: TimelineStepAnimationState,
    trackColor: Color,
    progressColor: Color,
    modifier: Modifier,
) {
    Spacer(
        modifier = modifier.drawBehind {
            val centerY = size.height / 2
            drawLine(
                color = trackColor,
                start = Offset(0f, centerY),
                end = Offset(size.width, centerY),
                strokeWidth = animationState.strokeWidthPx,
            )
            // progressFactor.value is read inside the draw lambda, so each animation frame only
            // redraws this layer instead of recomposing it.
            drawLine(
                color = progressColor,
                start = Offset(0f, centerY),
                end = Offset(size.width * progressFactor.value, centerY),
                strokeWidth = animationState.strokeWidthPx,
            )
        },
    )
}

/**
 * Colors and radii are matched to markers by index, so both lists need at least as many entries as
 * animationState.markers.
 */
@Composable
fun TimelineMarkers(
    colors: ImmutableList<Animatable<Color, AnimationVector4D>>,
    radius: ImmutableList<Animatable<Float, AnimationVector1D>>,
    animationState: TimelineStepAnimationState,
    modifier: Modifier,
) {
    Canvas(modifier = modifier.fillMaxSize()) {
        animationState.markers.forEachIndexed { index, marker ->
            drawCircle(
                color = colors[index].value,
                radius = radius[index].value,
                center = marker.center,
            )
        }
    }
}

@Composable
fun TimelineSweepArc(
    animationState: TimelineStepAnimationState,
    targetSweepAngle: State<Float>,
    trackColor: Color,
    progressColor: Color,
    modifier: Modifier,
) {
    val marker = animationState.currentMarker
    // Nothing is drawn when the step has no current marker.
    if (marker != null) {
        Spacer(
            modifier = modifier.drawBehind {
                // The bounding square is centered on the marker and its side is the marker
                // diameter, so the ring follows the marker outline.
                val arcSize = Size(marker.radius * 2, marker.radius * 2)
                val topLeft = Offset(marker.center.x - marker.radius, marker.center.y - marker.radius)
                val stroke = Stroke(width = animationState.strokeWidthPx)
                drawArc(
                    color = trackColor,
                    startAngle = 0f,
                    sweepAngle = 360f,
                    useCenter = false,
                    topLeft = topLeft,
                    size = arcSize,
                    style = stroke,
                )
                // Angles run clockwise from the positive x axis, so a fill starting at 180 grows
                // from the left edge over the top. The 180-degree target set in TimelineStep fills
                // exactly the upper half.
                drawArc(
                    color = progressColor,
                    startAngle = 180f,
                    sweepAngle = targetSweepAngle.value,
                    useCenter = false,
                    topLeft = topLeft,
                    size = arcSize,
                    style = stroke,
                )
            },
        )
    }
}

@Composable
fun TimelineInnerCircle(
    animationState: TimelineStepAnimationState,
    targetInnerCircleColor: State<Color>,
    modifier: Modifier,
) {
    val marker = animationState.currentMarker
    if (marker != null) {
        Canvas(modifier = modifier) {
            // Half the marker radius keeps the dot inside the ring drawn by TimelineSweepArc.
            drawCircle(
                color = targetInnerCircleColor.value,
                radius = marker.radius / 2,
                center = marker.center,
            )
        }
    }
}

@Composable
fun TimelineCurrentMarker(
    targetSweepAngle: State<Float>,
    animationState: TimelineStepAnimationState,
    targetInnerCircleColor: State<Color>,
    trackColor: Color,
    progressColor: Color,
    modifier: Modifier,
) {
    // The inner circle is composed after the arc, so it is painted on top of it.
    Box(modifier = modifier) {
        TimelineSweepArc(
            animationState = animationState,
            targetSweepAngle = targetSweepAngle,
            trackColor = trackColor,
            progressColor = progressColor,
            modifier = Modifier.fillMaxSize(),
        )
        TimelineInnerCircle(
            animationState = animationState,
            targetInnerCircleColor = targetInnerCircleColor,
            modifier = Modifier.fillMaxSize(),
        )
    }
}

@Composable
fun TimelineStepContent(
    animationState: TimelineStepAnimationState,
    progressFactor: State<Float>,
    targetSweepAngle: State<Float>,
    targetInnerCircleColor: State<Color>,
    colors: ImmutableList<Animatable<Color, AnimationVector4D>>,
    radius: ImmutableList<Animatable<Float, AnimationVector1D>>,
    trackColor: Color,
    progressColor: Color,
    modifier: Modifier,
) {
    // Children draw in composition order: the bar first, then the current marker's ring and dot,
    // then all markers last. Marker circles therefore cover the bar and the ring where they
    // overlap.
    Box(modifier = modifier) {
        TimelineProgressBar(
            progressFactor = progressFactor,
            animationState = animationState,
            trackColor = trackColor,
            progressColor = progressColor,
            modifier = Modifier.fillMaxSize(),
        )
        TimelineCurrentMarker(
            targetSweepAngle = targetSweepAngle,
            animationState = animationState,
            targetInnerCircleColor = targetInnerCircleColor,
            trackColor = trackColor,
            progressColor = progressColor,
            modifier = Modifier.fillMaxSize(),
        )
        TimelineMarkers(
            colors = colors,
            radius = radius,
            animationState = animationState,
            modifier = Modifier.fillMaxSize(),
        )
    }
}

/**
 * duration and animationDelayMillis only shape the progress tween; the ring and inner dot timings
 * are fixed further down.
 */
@Composable
fun TimelineStep(
    step: TimelineStepModel,
    progress: TimelineProgress,
    config: TimelineStepConfig,
    modifier: Modifier,
    strokeWidth: Dp = TimelineStepDefaults.StrokeWidth,
    markerSize: Dp = TimelineStepDefaults.MarkerSize,
    duration: TimelineAnimationDuration,
    animationDelayMillis: Int = 500,
) {
    val density = LocalDensity.current
    // Rebuilt when any of its inputs changes.
    val animationState = remember(step, progress, config, strokeWidth, markerSize, density, duration) {
        TimelineStepAnimationState(step, progress, config, strokeWidth, markerSize, density, duration)
    }
    val activeColor = LocalThemeColors.current.main
    val inactiveColor = LocalThemeColors.current.neutral
    val markers = animationState.markers
    // The bar fill, the ring fill and reached markers all use this status color. UNKNOWN uses the
    // same neutral color as the track.
    val statusColor = when (animationState.status) {
        TimelineStepStatus.IN_PROGRESS -> LocalThemeColors.current.info
        TimelineStepStatus.FINISHED -> LocalThemeColors.current.success
        TimelineStepStatus.WARNING -> LocalThemeColors.current.alert
        TimelineStepStatus.INCIDENT -> LocalThemeColors.current.error
        TimelineStepStatus.UNKNOWN -> LocalThemeColors.current.neutral
    }

    // Measured width of the timeline, used to locate the markers along the progress bar
    val width = remember { mutableFloatStateOf(0f) }
    // The flag is saved across recreation, so a restored screen starts with it already true.
    // animateFloatAsState then begins at the final progress, and the bar does not replay.
    val animationStarted = rememberSaveable { mutableStateOf(false) }

    // With skipAnimation, every spec below becomes snap and every target takes its final value, so
    // the step appears complete in its first frame.
    val progressSpec: AnimationSpec<Float> = if (animationState.skipAnimation) {
        snap()
    } else {
        tween(
            durationMillis = animationState.animationDurationMillis,
            delayMillis = animationDelayMillis,
            easing = FastOutLinearInEasing,
        )
    }
    // The target is 0 on the first composition and switches to targetProgress once the final
    // LaunchedEffect sets animationStarted. That switch makes the tween run from empty to filled
    // after animationDelayMillis.
    val progressFactor = animateFloatAsState(
        targetValue = if (!animationStarted.value && !animationState.skipAnimation) 0f else animationState.targetProgress,
        animationSpec = progressSpec,
    )

    // True once the progress bar has reached the current marker
    val currentMarkerReached = remember(animationState) {
        // Converting progress to pixels needs the measured width. Before the first size change the
        // width is 0, so the product is 0 and only a marker centered at x <= 0 counts as reached.
        derivedStateOf {
            val marker = animationState.currentMarker
            marker != null && progressFactor.value * width.floatValue >= marker.center.x
        }
    }
    // Once the bar reaches the current marker, the ring fill sweeps from 0 to 180 degrees over
    // 2000 ms. At the same moment the inner dot fades from the inactive to the active color over
    // 500 ms.
    val targetSweepAngle = animateFloatAsState(
        targetValue = if (!currentMarkerReached.value && !animationState.skipAnimation) 0f else 180f,
        animationSpec = if (animationState.skipAnimation) snap() else tween(durationMillis = 2000, easing = FastOutSlowInEasing),
    )
    val targetInnerCircleColor = animateColorAsState(
        targetValue = if (!currentMarkerReached.value && !animationState.skipAnimation) inactiveColor else activeColor,
        animationSpec = if (animationState.skipAnimation) snap() else tween(durationMillis = 500, easing = FastOutSlowInEasing),
    )

    // One flag per marker, true once the progress bar has reached it
    val markersReached = markers.map { marker ->
        remember(animationState, marker) {
            // For example, with a width of 1000 px and a factor of 0.4 the fill ends at 400 px. A
            // marker centered at x = 350 is then reached, and one at x = 600 is not.
            derivedStateOf {
                animationState.skipAnimation || progressFactor.value * width.floatValue >= marker.center.x
            }
        }
    }
    // The list is rebuilt on every composition, but each Animatable is remembered at its loop
    // position, so its value survives. Colors start at the inactive color of the first
    // composition.
    val markerColors = persistentListOf<Animatable<Color, AnimationVector4D>>().mutate { list ->
        repeat(markers.size) {
            list.add(remember { Animatable(inactiveColor) })
        }
    }
    // Radii start at initialRadius and grow to each marker's own radius once that marker is
    // reached.
    val markerRadii = persistentListOf<Animatable<Float, AnimationVector1D>>().mutate { list ->
        repeat(markers.size) {
            list.add(remember { Animatable(animationState.initialRadius) })
        }
    }
    // Each effect restarts when its flag changes. Only a false-to-true change starts animations; a
    // later false leaves the last color and radius in place.
    markersReached.forEachIndexed { index, reached ->
        LaunchedEffect(reached.value) {
            if (reached.value) {
                // The color animation runs in a child coroutine so it runs alongside the radius
                // animation instead of before it. Both are cancelled if the flag changes again.
                launch { markerColors[index].animateTo(statusColor) }
                markerRadii[index].animateTo(animationState.markers[index].radius)
            }
        }
    }
    LaunchedEffect(Unit) {
        // This runs once after the first composition and moves the progress target away from 0,
        // which starts the bar animation.
        animationStarted.value = true
    }

    // onSizeChanged stores the laid-out width in pixels, which feeds the reached checks above. The
    // height comes from animationState.
    TimelineStepContent(
        animationState = animationState,
        progressFactor = progressFactor,
        targetSweepAngle = targetSweepAngle,
        targetInnerCircleColor = targetInnerCircleColor,
        colors = markerColors,
        radius = markerRadii,
        trackColor = inactiveColor,
        progressColor = statusColor,
        modifier = modifier
            .fillMaxWidth()
            .height(animationState.height)
            .onSizeChanged { width.floatValue = it.width.toFloat() },
    )
}
