package com.fenlelia.spark.components.slider

import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.SparkIntent
import com.fenlelia.spark.components.colors

/**
 * A slider over 0..1: the thumb and the active track take the basic intent's colour, the inactive
 * track its container colour. With [steps] = n the range has n + 1 equal intervals and the thumb
 * snaps to their ends.
 */
@Composable
public fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier,
    steps: Int,
) {
    val colors = SparkIntent.Basic.colors()
    androidx.compose.material3.Slider(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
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
