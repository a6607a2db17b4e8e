package com.fenlelia.libraries.pubretriever.tools

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Convert pixel's size to dp size.
 */
@Composable
fun Int.pxToDp(): Dp {
    return LocalDensity.current.run { toDp() }
}

/**
 * Convert dp's size to pixel size.
 */
@Composable
fun Dp.toPx(): Int {
    // The fractional pixel value is truncated toward zero, so 10.7px becomes 10.
    return LocalDensity.current.run { toPx() }.toInt()
}
