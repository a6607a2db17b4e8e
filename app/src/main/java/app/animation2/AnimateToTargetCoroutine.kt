/*
 * Picks a float target and tween duration from a case index, then suspends while the given
 * Animatable animates there with the caller's easing.
 */
package app.animation2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

// Animates to a target value and tween duration chosen by caseIndex.
suspend fun CoroutineScope.animateToTarget(
    caseIndex: Int, animatable: Animatable<Float, *>, easing: Easing
) {
    // Indices 0..20 map to fixed pairs; any other index, negatives included, gets 0.0f over 400
    // ms. Example: caseIndex 12 gives -6.0f over 300 ms.
    val (targetValue, durationMillis) = when (caseIndex) {

        in 0..1  -> 0.95f to 300
        2        -> -2.0f to 300
        3        -> 3.0f to 300
        4        -> 2.0f to 200
        5        -> 0.0f to 200
        6        -> 3.0f to 200
        7        -> -2.0f to 200
        8        -> 1.0f to 200
        9        -> -1.0f to 200

        in 10..11 -> 0.90f to 300
        12       -> -6.0f to 300
        13       -> 6.0f to 300
        in 14..15 -> 1.0f to 300
        16       -> 30.0f to 300
        17       -> -30.0f to 300

        in 18..19 -> 1.0f to 400
        20       -> 0.0f to 400
        else     -> 0.0f to 400
    }

    // Suspends until this animation finishes or is cancelled.
    animatable.animateTo(
        targetValue = targetValue, animationSpec = tween(durationMillis, easing = easing)
    )
}
