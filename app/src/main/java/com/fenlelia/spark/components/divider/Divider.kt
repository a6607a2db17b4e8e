package com.fenlelia.spark.components.divider

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme

/** A 1 dp horizontal line in [color] (the outline colour by default). */
@Composable
public fun Divider(
    modifier: Modifier = Modifier,
    color: Color = SparkTheme.colors.outline,
) {
    HorizontalDivider(modifier = modifier, thickness = 1.dp, color = color)
}
