/*
 * Suspend body run by SuspendLambdaTwo. Kind 0 animates from the current start offset to the given
 * offset, and SwitchLambda kind 0 writes each frame back. Other kinds snap the value forward by
 * the offset.
 */
package app.animation.decay

import androidx.compose.animation.core.animate

@Suppress("NOTHING_TO_INLINE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class SuspendOffsetAction(val receiver: Any, val offset: Float, val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            0 -> { val z = receiver as AnimatableOffsetState; val y = offset; val s = z.startOffset.floatValue; animate(s, y, block = SwitchLambda(0, z) as (Float, Float) -> Unit) }
            else -> {
                val ctrlAction = (receiver as Cd.r_2).a
                // The move is relative: a value of 10 with an offset of 5 snaps to 15.
                ctrlAction.snapTo(ctrlAction.value + offset)
            }
        }
    }
}
