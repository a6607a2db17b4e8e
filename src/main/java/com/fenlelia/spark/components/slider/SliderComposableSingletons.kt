/*
 * Keeps one reusable composable lambda with two fixed Slider samples in a column: one enabled at 1
 * with 3 steps, and one disabled at 0.5.
 */
package com.fenlelia.spark.components.slider

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

public object `ComposableSingletons$SliderKt` {
    internal val lambda_1: @Composable ColumnScope.() -> Unit = {
        // Enabled, with steps
        Slider(
            value = 1f,
            onValueChange = { },
            enabled = true,
            steps = 3,
        )
        // Disabled
        Slider(
            value = 0.5f,
            onValueChange = { },
            enabled = false,
        )
    }
}
