/*
 * Keeps one reusable composable lambda that shows two fixed RangeSlider states in a column.
 */
package com.fenlelia.spark.components.slider

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

public object `ComposableSingletons$RangeSliderKt` {
    /**
     * The change callbacks are empty and both values are the constant range 0.1 to 0.5, so these
     * samples only display state and never report edits anywhere.
     */
    internal val lambda_1: @Composable ColumnScope.() -> Unit = {
        // Enabled, with steps
        RangeSlider(
            value = 0.1f..0.5f,
            onValueChange = { },
            enabled = true,
            steps = 3,
        )
        // Disabled
        RangeSlider(
            value = 0.1f..0.5f,
            onValueChange = { },
            enabled = false,
        )
    }
}
