/*
 * Acts as both the layout modifier on an image and the size source for loading it, so the load
 * waits until layout has measured. A measure pass stores the incoming constraints and wakes any
 * size() calls that suspended while no usable constraints were stored. Each bounded maximum
 * becomes a pixel dimension, and each unbounded one becomes Undefined.
 */
package ui.layout

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import coil3.size.Dimension
import coil3.size.Size
import coil3.size.SizeResolver
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

internal class ConstraintAwareMeasurePolicy : LayoutModifier, SizeResolver {
    /**
     * Starting at zero makes size() suspend until the first measure pass.
     */
    private var constraints: Constraints = Constraints.fixed(0, 0)
    private var pendingContinuations: MutableList<CancellableContinuation<Unit>> = mutableListOf()

    override suspend fun size(): Size {
        // Suspend until a layout pass has supplied non-zero constraints.
        if (constraints.isZero) {
            var continuationRef: CancellableContinuation<Unit>? = null
            try {
                suspendCancellableCoroutine { continuation ->
                    continuationRef = continuation
                    pendingContinuations.add(continuation)
                }
            } finally {
                // On cancellation the waiter removes itself, so setConstraints never resumes a
                // dead continuation.
                continuationRef?.let { pendingContinuations.remove(it) }
            }
        }

        val currentConstraints = constraints
        val width =
            currentConstraints.maxWidth.let {
                // An unbounded axis becomes Undefined. For example, maxWidth 300 with an infinite
                // maxHeight gives Size(Pixels(300), Undefined).
                if (it == Int.MAX_VALUE) Dimension.Undefined else Dimension.Pixels(it)
            }
        val height =
            currentConstraints.maxHeight.let {
                if (it == Int.MAX_VALUE) Dimension.Undefined else Dimension.Pixels(it)
            }
        return Size(width, height)
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // Constraints are stored before measuring, so waiting loaders wake during this same pass.
        setConstraints(constraints)
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height, emptyMap()) { placeable.place(0, 0) }
    }

    fun setConstraints(value: Constraints) {
        constraints = value
        // Wake every caller still waiting in size() once usable constraints arrive.
        if (!value.isZero && pendingContinuations.isNotEmpty()) {
            // The list is swapped out before resuming. Waiters that resume and run their finally
            // block then remove from the new list, not the one being iterated.
            val continuations = pendingContinuations
            pendingContinuations = mutableListOf()
            continuations.forEach { it.resume(Unit) }
        }
    }
}
