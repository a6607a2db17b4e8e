/*
 * Draws a full-width, 6 dp linear progress bar whose fill animates toward indicatorProgress.
 * Because animateFloatAsState starts at its first target value, the first composition shows the
 * given progress without animation, and only later changes are animated.
 */
package fr.ixvator.features.fenlelio.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.progress.LinearProgressIndicator

@Composable
fun StepProgressIndicator(
    indicatorProgress: Float,
    animationDuration: Int,
    modifier: Modifier = Modifier,
) {
    val indicatorProgressState: MutableFloatState = remember { mutableFloatStateOf(0f) }
    // On a change from 0.25 to 0.5 with animationDuration 300, the value moves over 300 ms,
    // starting fast and slowing near 0.5. A new target during an animation continues from the
    // current value.
    val animatedIndicatorProgress: Float by animateFloatAsState(
        targetValue = indicatorProgress,
        animationSpec = tween(durationMillis = animationDuration, easing = FastOutSlowInEasing),
    )
    // The bar is given the animated value, not indicatorProgress directly.
    LinearProgressIndicator(
        progress = animatedIndicatorProgress,
        modifier = modifier.fillMaxWidth().height(6.dp),
    )
    LaunchedEffect(indicatorProgress) { indicatorProgressState.floatValue = indicatorProgress }
}
