/*
 * Draws the grip of a bottom sheet: a 36 by 4 dp bar in the outline colour with fully rounded
 * ends.
 */
package com.fenlelia.spark.components.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme

/** The grip at the top of a bottom sheet: a short rounded bar. */
@Composable
public fun DragHandle(modifier: Modifier = Modifier) {
    // Padding comes before size, so the box takes 28 dp of height while only its inner 4 dp strip
    // is painted.
    Box(
        modifier = modifier
            .padding(vertical = 12.dp)
            .size(width = 36.dp, height = 4.dp)
            .background(SparkTheme.colors.outline, SparkTheme.shapes.full),
    )
}
