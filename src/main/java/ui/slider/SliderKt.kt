/*
 * Draws a themed slider on Material 3's Slider by supplying its own thumb and track composables.
 * Slider forwards to SliderImpl, which gives the same MutableInteractionSource to both the
 * Material slider and SliderHandle. That way the handle sees the slider's press and drag events.
 * SliderTrack paints lines and step ticks on a Canvas from the SliderState that the Material
 * slider passes in.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package ui.slider

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider as MaterialSlider
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.tools.modifiers.c_2
import f1.u_2
import theme.LocalColors
import theme.dim
import theme.disabled
import theme.ripple

val HandleBorderWidth = 1.dp
val HandleInnerSize = 24.dp
/**
 * This is the outer handle diameter; HandleDpSize repeats it as the default hover-box size in
 * SliderHandle.
 */
val HandleSize = 32.dp
val HandleDpSize = DpSize(HandleSize, HandleSize)
/**
 * Sets the track Canvas height, which is also the stroke width of both lines.
 */
val TrackHeight = 4.dp
val TickRadius = 2.dp

@Composable
fun SliderHandle(
    intent: SliderIntent,
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    size: DpSize = HandleDpSize,
) {
    // Press and drag interactions currently in progress.
    val interactions = remember { mutableStateListOf<Interaction>() }
    val colors = intent.colors()
    LaunchedEffect(interactionSource) {
        // Keyed on interactionSource, so collection restarts when the source changes. Presses and
        // drags are added, and each release, stop or cancel removes the exact start it refers to,
        // so the list empties once every gesture ends. Other interactions, such as hover, change
        // nothing.
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> interactions.add(interaction)
                is PressInteraction.Release -> interactions.remove(interaction.press)
                is PressInteraction.Cancel -> interactions.remove(interaction.press)
                is DragInteraction.Start -> interactions.add(interaction)
                is DragInteraction.Stop -> interactions.remove(interaction.start)
                is DragInteraction.Cancel -> interactions.remove(interaction.start)
            }
        }
    }
    val handleColor = if (enabled) colors.color else colors.color.disabled
    // This animation and the border one below fade between full and zero alpha of a single color,
    // so fill and ring show only while a press or drag is active.
    val handleColorBg by animateColorAsState(
        targetValue = if (interactions.isNotEmpty()) {
            colors.containerColor
        } else {
            colors.containerColor.copy(alpha = 0f)
        },
        label = "handleColorBg",
    )
    val handleBorder by animateColorAsState(
        targetValue = if (interactions.isNotEmpty()) colors.color else colors.color.copy(alpha = 0f),
        label = "handleBorder",
    )
    // Children stack in order: a surface-colored disk, then the handle-colored disk over it, then
    // a box of the given size that registers hover on the shared source. The ripple is unbounded,
    // with a 24.dp radius.
    Box(
        modifier = Modifier
            .size(HandleSize)
            .indication(interactionSource, ripple(bounded = false, radius = 24.dp))
            .background(handleColorBg, CircleShape)
            .border(HandleBorderWidth, handleBorder, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Box(Modifier.size(HandleInnerSize).background(LocalColors.current.surface, CircleShape))
        Box(Modifier.size(HandleInnerSize).background(handleColor, CircleShape).hoverable(interactionSource))
        Box(Modifier.size(size).hoverable(interactionSource))
    }
}

/**
 * steps has no default, so every caller must pass it.
 */
@Composable
fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    enabled: Boolean = true,
    steps: Int,
    intent: SliderIntent = SliderIntent.Basic,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    SliderImpl(
        value = value,
        intent = intent,
        steps = steps,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        valueRange = valueRange,
        interactionSource = interactionSource,
    )
}

/**
 * The default thumb and track close over intent, enabled and interactionSource. A replacement
 * lambda gets only the SliderState.
 */
@Composable
fun SliderImpl(
    value: Float,
    intent: SliderIntent,
    steps: Int,
    onValueChange: (Float) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    valueRange: ClosedFloatingPointRange<Float>,
    interactionSource: MutableInteractionSource,
    thumb: @Composable (SliderState) -> Unit = {
        SliderHandle(intent = intent, interactionSource = interactionSource, enabled = enabled)
    },
    track: @Composable (SliderState) -> Unit = { sliderState ->
        SliderTrack(sliderState = sliderState, intent = intent, enabled = enabled)
    },
) {
    MaterialSlider(
        value = value,
        onValueChange = onValueChange,
        modifier = c_2.b(modifier, u_2.f),
        enabled = enabled,
        onValueChangeFinished = null,
        interactionSource = interactionSource,
        steps = steps,
        thumb = thumb,
        track = track,
        valueRange = valueRange,
    )
}

@Composable
fun SliderTrack(
    sliderState: SliderState,
    modifier: Modifier = Modifier,
    intent: SliderIntent,
    enabled: Boolean,
) {
    val trackColor = if (enabled) intent.colors().color else intent.colors().color.disabled
    val activeColor = rememberUpdatedState(trackColor).value
    val inactiveColor = LocalColors.current.onSurface.dim()
    val steps = sliderState.steps
    // Tick positions as fractions of the track width, both ends included.
    val tickFractions = if (steps == 0) {
        FloatArray(0)
    } else {
        // There are steps ticks between the two ends, giving steps + 2 fractions in all; for steps
        // = 3 these are 0, 0.25, 0.5, 0.75 and 1.
        FloatArray(steps + 2) { it.toFloat() / (steps + 1) }
    }
    Canvas(modifier = modifier.fillMaxWidth().height(TrackHeight)) {
        val centerY = size.height / 2
        val range = sliderState.valueRange
        val span = range.endInclusive - range.start
        // Maps the value into 0 to 1, so a range of 0 to 100 with value 30 gives 0.3. An empty or
        // reversed range gives 0 and so never divides by zero.
        val activeFraction = if (span > 0f) {
            ((sliderState.value - range.start) / span).coerceIn(0f, 1f)
        } else {
            0f
        }
        // The full-width inactive line is drawn first, so the active line from 0 to the active
        // fraction paints over it with round caps.
        drawLine(inactiveColor, Offset(0f, centerY), Offset(size.width, centerY), size.height, StrokeCap.Round)
        drawLine(
            activeColor,
            Offset(0f, centerY),
            Offset(size.width * activeFraction, centerY),
            size.height,
            StrokeCap.Round,
        )
        // A tick past the active fraction uses the active color, and a tick at or before it uses
        // the inactive color, so each tick stands out from the line beneath it. With 0.3 and steps
        // 3, the ticks at 0 and 0.25 take the inactive color, and those at 0.5, 0.75 and 1 take
        // the active color.
        tickFractions.forEach { fraction ->
            drawCircle(
                color = if (fraction > activeFraction) activeColor else inactiveColor,
                radius = TickRadius.toPx(),
                center = Offset(size.width * fraction, centerY),
            )
        }
    }
}
