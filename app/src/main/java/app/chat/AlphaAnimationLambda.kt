/*
 * Fades an alpha value to 1 for a new message or to 0 otherwise, suspends until the tween ends,
 * then calls onFinished.
 */
package app.chat

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.animateAlpha(
        animatableAlpha: Animatable<Float, AnimationVector1D>,
        isNewMessage: Boolean,
        animationSpec: TweenSpec<Float>,
        onFinished: () -> Unit
) {
    val targetAlpha = if (isNewMessage) 1f else 0f
    animatableAlpha.animateTo(targetAlpha, animationSpec)
    // This is skipped if the coroutine is cancelled during the animation.
    onFinished()
}
