package com.fenlelia.spark.components.slider

import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.SparkIntent
import com.fenlelia.spark.components.colors

/** The colour family of a slider's thumb and active track. */
public enum class SliderIntent(internal val intent: SparkIntent) {
    Basic(SparkIntent.Basic),
}

/**
 * A slider over [valueRange]: the thumb and the active track take the [intent]'s colour, the
 * inactive track its container colour. With [steps] = n the range has n + 1 equal intervals and
 * the thumb snaps to their ends.
 */
@Composable
public fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    intent: SliderIntent = SliderIntent.Basic,
) {
    val colors = intent.intent.colors()
    androidx.compose.material3.Slider(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        valueRange = valueRange,
        steps = steps,
        colors = SliderDefaults.colors(
            thumbColor = colors.color,
            activeTrackColor = colors.color,
            activeTickColor = colors.onColor,
            inactiveTrackColor = colors.containerColor,
            inactiveTickColor = colors.onContainerColor,
        ),
    )
}
