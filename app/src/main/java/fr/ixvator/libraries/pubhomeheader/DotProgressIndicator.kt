/*
 * Draws one page-indicator dot as a linear progress bar that fills over a countdown while its page
 * is selected, and fades its fill as the page is swiped away. A remembered float state drives the
 * bar, and a LaunchedEffect keyed on selection and the cancel flag restarts the countdown, ticking
 * every 100 ms.
 */
package fr.ixvator.libraries.pubhomeheader

import androidx.compose.foundation.layout.size
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import fr.ixvator.libraries.pubhomeheader.model.DotGraphic
import kotlinx.coroutines.delay
import kotlin.math.abs

@Composable
fun DotProgressIndicator(
    graphic: DotGraphic,
    isSelected: Boolean,
    shouldCancelProgress: () -> Boolean,
    countdownMillis: Long,
    offsetForPageProvider: () -> Float,
    modifier: Modifier = Modifier,
) {
    val progressPercentage = remember {
        mutableFloatStateOf(0f)
    }

    // Fade the active color out as the page is swiped away
    val activeColor = when (offsetForPageProvider()) {
        // An offset of 0 keeps full color, offsets within [-1, 1] get alpha 1 - |offset| (0.25
        // gives 0.75), and anything farther is fully transparent.
        0f -> graphic.activeColor
        in -1f..1f -> graphic.activeColor.copy(
            alpha = 1 - abs(offsetForPageProvider())
        )

        else -> graphic.color.copy(alpha = 0f)
    }

    LinearProgressIndicator(
        progress = { progressPercentage.floatValue },
        modifier = modifier
            .clip(graphic.shape)
            .size(graphic.size),
        color = if (!isSelected) {
            graphic.color
        } else {
            activeColor
        },
        trackColor = graphic.color,
        strokeCap = StrokeCap.Round,
    )

    // The cancel lambda is read into a value so a change in its result becomes an effect key and
    // restarts the effect.
    val shouldCancelCountdown = shouldCancelProgress()
    LaunchedEffect(key1 = isSelected, key2 = shouldCancelCountdown) {
        if (shouldCancelProgress()) {
            progressPercentage.floatValue = 0f
            return@LaunchedEffect
        }
        var timeLeftInMillis = countdownMillis
        val countDownInterval = 100L

        if (timeLeftInMillis > 0) {
            if (isSelected) {
                delay(countDownInterval)

                do {
                    timeLeftInMillis -= countDownInterval
                    // Progress is elapsed over total, so with 1000 ms after the first tick it is
                    // (1000 - 900) / 1000 = 0.1.
                    progressPercentage.floatValue = (countdownMillis.toFloat() - timeLeftInMillis) / countdownMillis
                    if (timeLeftInMillis <= 0 || !isSelected) break
                    delay(countDownInterval)
                } while (true)
            }
        }
        // Deselection empties the bar.
        if (!isSelected) {
            progressPercentage.floatValue = 0f
        }
    }
}
