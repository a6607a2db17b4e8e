/*
 * Sizes and renders one bar of the indicator row. Its width comes from its distance to the shared
 * fractional position in offsetState. Its colour fade and selection come from offsetForPage and
 * currentIndex.
 */
package ads2

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import indicator.IndicatorStyle
import kotlin.math.abs

/**
 * A single progress bar of the indicator row; the one at [currentIndex] is the selected one.
 */
@Composable
fun LazyItemContent(
    index: Int,
    currentIndex: Int,
    offsetForPage: (Int) -> Float,
    style: IndicatorStyle,
    shouldCancel: () -> Boolean,
    durationMillis: Long,
    offsetState: State<Float>,
) {
    // The width is spacing × (3 − 2d), with d clamped to 1. The bar at the position is 3× spacing,
    // a bar half a page away is 2× spacing, and bars a page or more away are 1× spacing.
    val width = remember(offsetState.value) {
        derivedStateOf {
            val distance = abs(offsetState.value - index).coerceAtMost(1f)
            style.spacing * (3f - 2f * distance)
        }
    }
    val widthModifier = remember(width.value) {
        mutableStateOf(Modifier.width(width.value))
    }
    // Only the bar whose index equals currentIndex is selected and runs its progress animation.
    AnimatedProgressBar(
        style = style,
        modifier = widthModifier.value,
        selected = currentIndex == index,
        shouldCancelProgress = shouldCancel,
        durationMillis = durationMillis,
        pageOffset = offsetForPage(index),
    )
}
