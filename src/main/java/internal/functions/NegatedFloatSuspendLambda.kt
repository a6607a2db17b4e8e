package internal.functions

import com.google.android.gms.internal.measurement.I1_2

/**
 * Passes a vertical delta to the scroll action of [store]'s configuration and returns the
 * vertical amount it consumed; both are negated when scrolling is reversed.
 */
class NegatedFloatSuspendLambda(
    private val store: ValueStore
) : suspend (Float) -> Float {
    override suspend fun invoke(p1: Float): Float {
        val owner = store.node.d
        @Suppress("UNCHECKED_CAST")
        val function = checkNotNull(I1_2.o(owner, E1.k_2.e) as (suspend (e1.b) -> e1.b)?) {
            "Required value was null."
        }
        val reverseScrolling = (owner.d(E1.u_2.t) as E1.j_2).c
        // Reversed scrolling flips the sign going in and coming out, so the caller always sees
        // deltas in its own direction.
        val delta = if (reverseScrolling) -p1 else p1
        // x in the high 32 bits, y in the low 32 bits
        val packed = (0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL)
        val consumed = function(e1.b(packed)).a
        // Only the low 32 bits, the y component, are read back; the x amount consumed is ignored.
        val consumedY = Float.fromBits((consumed and 0xffffffffL).toInt())
        return if (reverseScrolling) -consumedY else consumedY
    }
}
