/*
 * Runs one of two state updates chosen by the constructor. Kind 0 syncs an AnimatableOffsetState's
 * running flag, velocity and bounds, and launches offset animations. Kind 1 stores new text in a
 * state and passes the inverted flag to a callback.
 */
package app.animation.decay

import E0.M2_2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref.FloatRef
import java.io.Serializable

@Suppress("NOTHING_TO_INLINE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class StateSwitchAction private constructor(val kind: Int, val state: Any, val flag: Boolean, val text: Serializable, val callback: Any) : Function0<Unit> {
    constructor(state: AnimatableOffsetState, flag: Boolean, text: FloatRef, callback: FloatRef) : this(0, state, flag, text, callback)

    constructor(state: MutableState<M2_2>, text: String, callback: Function1<Boolean, Unit>, flag: Boolean) : this(1, state, flag, text, callback)

    override fun invoke() {
        when (kind) {
            // A changed running flag resets the target offset to 0, then animates toward the
            // bounds when starting or toward 0 when stopping. Changed bounds, say 100 to 150, are
            // stored, and an animation toward 150 launches only if the state is still animating.
            0 -> { val n = state as AnimatableOffsetState; val g = flag; val c = n.isAnimating(); val a = n.scope; val h = n.boundsState; val m = g; if (c != m) { n.runningState.value = m; n.targetOffset.floatValue = 0f; val f = if (m) h.floatValue else 0f; a.launch(block = SuspendLambdaTwo(n, f, 0)) }; val a2 = (text as FloatRef).element; n.velocityState.floatValue = a2; val a3 = (callback as FloatRef).element; if (h.floatValue != a3) { h.floatValue = a3; if (n.isAnimating()) a.launch(block = SuspendLambdaTwo(n, a3, 0)) } }
            else -> {
                val stateHolder = state as MutableState<M2_2>
                val useSearch = flag

                stateHolder.value = M2_2(text as String)
                (callback as Function1<Boolean, Unit>).invoke(!useSearch)
            }
        }
    }
}
