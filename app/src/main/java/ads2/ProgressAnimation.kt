package ads2

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.delay

/**
 * Fills [progressState] in steps of 100 ms over [durationMillis] while [looping] is set,
 * and resets it when the progress is cancelled or [looping] is not set.
 */
suspend fun ProgressAnimation(
    shouldCancel: () -> Boolean,
    progressState: MutableFloatState,
    durationMillis: Long,
    looping: Boolean,
) {
    // Steps of 100 ms: a 1000 ms duration gives ten steps, 0.1 each, reaching 1.0.
    var remaining = durationMillis
    if (shouldCancel()) {
        progressState.floatValue = 0f
        return
    }
    // A duration of 0 or less skips the loop, so no division by zero happens here.
    while (remaining > 0 && looping) {
        delay(100L)
        if (shouldCancel()) {
            progressState.floatValue = 0f
            return
        }
        remaining = (remaining - 100L).coerceAtLeast(0L)
        progressState.floatValue = (durationMillis.toFloat() - remaining) / durationMillis.toFloat()
    }
    if (!looping) {
        progressState.floatValue = 0f
    }
}
