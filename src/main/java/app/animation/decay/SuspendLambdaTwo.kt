/*
 * Suspend block that dispatches on kind. Kind 0 runs an AnimatableOffsetState offset animation
 * inside its mutator lock. Kind 1 shifts an offset under user-input priority. Any other kind
 * passes the offset to the receiver's k.
 */
package app.animation.decay

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope

@Suppress("NOTHING_TO_INLINE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class SuspendLambdaTwo(val receiver: Any, val offset: Float, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> { val z = receiver as AnimatableOffsetState; val w = offset; z.mutatorLock.mutate(block = SuspendOffsetAction(z, w, 0)) }
            1 -> {
                val ctrlAction = (receiver as Cd.p_2).a
                ctrlAction.b.mutate(MutatePriority.UserInput, SuspendOffsetAction(ctrlAction, offset, 1))
            }
            else -> { (receiver as I0.q_2).k(offset) }
        }
    }
}
