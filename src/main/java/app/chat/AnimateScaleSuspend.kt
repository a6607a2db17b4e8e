/*
 * Suspending block that animates the receiver toward a scale target with the supplied
 * AnimationSpec, computing the same target whatever kind is.
 */
package app.chat

import app.compose.animation.Animatable
import app.compose.animation.AnimationSpec
import kotlinx.coroutines.CoroutineScope

class AnimateScaleSuspend(
    val receiver: Animatable,
    val flag: Boolean,
    val anim: AnimationSpec,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // flag true gives 1.0 and false gives 0.8, so an unset flag animates to 80 percent
                // scale.
                val target = if (flag) 1.0f else 0.8f
                receiver.animate(target, anim)
            }
            else -> {
                val target = if (flag) 1.0f else 0.8f
                receiver.animate(target, anim)
            }
        }
    }
}
