/*
 * Applies each animation frame to state as a delta from the previous frame's value. It records
 * that value and the current velocity in the FloatRefs it shares with the caller. It calls
 * animationScope.a() when state takes noticeably less than the delta. Both variants run identical
 * steps.
 */
package app.dispatch5

import E0.h6_2

import androidx.compose.runtime.MutableState

import kotlin.jvm.internal.Ref
import kotlin.math.abs

class DecayAnimationAction(
    @JvmField val draggedOffset: Ref.FloatRef,
    @JvmField val state: h6_2,
    @JvmField val velocity: Ref.FloatRef,
    @JvmField val variant: Int
) : (Any?) -> Any {

    override fun invoke(o: Any?): Any {
        val animationScope = o as b0.k_2
        when (variant) {
            0 -> {
                val value = animationScope.e as MutableState
                val floatValue = (value.value as Number).toFloat()
                // draggedOffset holds the last frame's value, so delta is only this frame's
                // change.
                val delta = floatValue - draggedOffset.element
                val initialOffset = state.c()
                state.g(initialOffset + delta)
                // Example: a delta of 10 while state moves by 4 gives consumed 4, and |10 - 4| = 6
                // > 0.5, so a() is called below.
                val consumed = abs(initialOffset - state.c())
                draggedOffset.element = (value.value as Number).toFloat()
                velocity.element = (animationScope.a.b().invoke(animationScope.f) as Number).toFloat()
                // Stop once the state no longer takes the whole delta
                if (abs(delta - consumed) > 0.5f) {
                    animationScope.a()
                }
            }
            else -> {
                val value = animationScope.e as MutableState
                val floatValue = (value.value as Number).toFloat()
                val delta = floatValue - draggedOffset.element
                val initialOffset = state.c()
                state.g(initialOffset + delta)
                val consumed = abs(initialOffset - state.c())
                draggedOffset.element = (value.value as Number).toFloat()
                velocity.element = (animationScope.a.b().invoke(animationScope.f) as Number).toFloat()
                if (abs(delta - consumed) > 0.5f) {
                    animationScope.a()
                }
            }
        }
        return Unit
    }
}
