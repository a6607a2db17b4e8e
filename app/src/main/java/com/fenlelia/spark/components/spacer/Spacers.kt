package com.fenlelia.spark.components.spacer

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** An empty space of [height] between elements of a column. */
@Composable
public fun VerticalSpacer(height: Dp) {
    androidx.compose.foundation.layout.Spacer(Modifier.height(height))
}

/** An empty space of [width] between elements of a row. */
@Composable
public fun HorizontalSpacer(width: Dp) {
    androidx.compose.foundation.layout.Spacer(Modifier.width(width))
}

/** An empty space sized by [modifier] (e.g. a weight in a row). */
@Composable
public fun Spacer(modifier: Modifier = Modifier) {
    androidx.compose.foundation.layout.Spacer(modifier)
}
