/*
 * For id 0, returns 1 once the pull reaches the threshold and 0.3 before that; for other ids,
 * returns half the pulled distance.
 */
package app.animation.decay

import kotlin.jvm.internal.Lambda

class SizeFactorLambda(
    @JvmField val state: RefreshState,
    @JvmField val id: Int,
) : Lambda<Float>(0), Function0<Float> {
    override fun invoke(): Float {
        return when (id) {
            0 -> if (state.pulledDistance() / state.threshold() >= 1f) 1f else 0.3f
            else -> state.distancePulled.floatValue() * 0.5f
        }
    }
}
