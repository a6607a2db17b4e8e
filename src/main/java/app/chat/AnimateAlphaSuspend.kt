/*
 * Suspending block that animates the receiver by kind: 0 and 1 go to 0 with no spec given, 2 and 3
 * tween to 1, and any other kind tweens to 0.
 */
package app.chat

import app.compose.animation.Animatable
import app.compose.animation.tween
import kotlinx.coroutines.CoroutineScope

class AnimateAlphaSuspend(
    val receiver: Animatable,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> receiver.animate(0.0f)
            1 -> receiver.animate(0.0f)
            2 -> receiver.animate(1.0f, tween())
            3 -> receiver.animate(1.0f, tween())
            4 -> receiver.animate(0.0f, tween())
            else -> receiver.animate(0.0f, tween())
        }
    }
}
