package app.animation

import kotlin.jvm.internal.Lambda

// Returns the given type, or the default one when it is missing
object NullableFallback : Lambda<Any?>(2), Function2<AnimatedValueType?, List<*>, Any?> {
    override fun invoke(type: AnimatedValueType?, list: List<*>): Any {
        // A null type falls back to the default, so this never returns null, and the list is
        // ignored.
        return type ?: FindLabelContinuation.DEFAULT
    }
}
