package app.chat

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.animateAlpha(
        animatableAlpha: b0.e_2,
        isNewMessage: Boolean,
        animationSpec: b0.E0_2,
        onFinished: () -> Unit
) {
    val targetAlpha = if (isNewMessage) 1f else 0f
    // Suspends until the animation ends, so onFinished runs only after the alpha reaches its
    // target.
    b0.e_2.c(animatableAlpha, targetAlpha, animationSpec, null, 12) // animate
    onFinished()
}
