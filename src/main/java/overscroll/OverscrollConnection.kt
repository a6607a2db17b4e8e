package overscroll

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScrollModifierNode
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastCoerceAtLeast
import androidx.compose.ui.util.fastCoerceAtMost
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.launch

/**
 * Nested scroll node that diverts user drags into an overscroll effect.
 *
 * The drag distance is accumulated and damped once half of it passes [overscrollDistance].
 * On release, if half the drag distance exceeds [overscrollDistance], the state animates to 1
 * and [onRelease] is invoked; otherwise the state animates back to 0.
 */
class OverscrollConnection(
    var enabled: Boolean,
    var onRelease: () -> Unit,
    var state: OverscrollState,
    var overscrollDistance: Float,
) : DelegatingNode(),
    CompositionLocalConsumerModifierNode,
    NestedScrollConnection {

    /**
     * Checked by both scroll callbacks; while false, nothing is consumed and no animation starts.
     */
    var isActive = true

    /**
     * Built with this node as its own connection; it joins the nested scroll chain only once
     * delegated in onAttach.
     */
    val dispatcher = nestedScrollModifierNode(this, null)

    /** Damped overscroll offset and raw drag distance, in pixels. */
    val overscrollOffset = mutableFloatStateOf(0f)
    val dragOffset = mutableFloatStateOf(0f)

    override fun onAttach() {
        delegate(dispatcher)

        // Each attach starts the state animating toward 0, so a node that is attached again does
        // not keep a pulled state.
        coroutineScope.launch { (state as DefaultOverscrollState).animatable.animateTo(0f) }
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        // Nothing is consumed while the state is animating, while inactive, or for scroll that is
        // not a direct user drag, such as fling.
        if (
            (state as DefaultOverscrollState).animatable.isRunning ||
            !isActive ||
            source != NestedScrollSource.UserInput
        ) return Offset.Zero
        val consumedOffset = applyDragDelta(available)
        return consumedOffset
    }

    private suspend fun resetOverscroll() {
        (state as DefaultOverscrollState).animatable.animateTo(0f)
        dragOffset.floatValue = 0f
        overscrollOffset.floatValue = 0f
    }

    private suspend fun animatePullOverscroll() {
        (state as DefaultOverscrollState).animatable.animateTo(1f)
        dragOffset.floatValue = overscrollPx().toFloat()
        overscrollOffset.floatValue = overscrollPx().toFloat()
    }

    /**
     * The drag is tracked only when enabled is false; otherwise every delta passes through
     * unconsumed.
     */
    private fun applyDragDelta(available: Offset): Offset {
        if (!enabled) {
            val previousDragOffset = dragOffset.floatValue
            // The pulled distance never goes below 0. For example, with 30px pulled and a delta of
            // -50, only -30 is consumed and the remaining -20 reaches the content.
            dragOffset.floatValue = (previousDragOffset + available.y).fastCoerceAtLeast(0f)
            val consumedByPreScrollY = dragOffset.floatValue - previousDragOffset
            // Half the raw drag feeds the damping curve, so a 200px drag gives a progress of 100.
            overscrollOffset.floatValue =
                dragProgressOverscrollProgress(
                    currentDragProgress = dragOffset.floatValue * 0.5f,
                    overscrollThresholdDp = overscrollPx(),
                )
            return Offset(x = 0f, y = consumedByPreScrollY)
        }
        return Offset.Zero
    }

    /**
     * overscrollDistance is in dp and is rounded to whole pixels at the current density; 100dp at
     * density 2 gives 200px.
     */
    private fun overscrollPx(): Int = with(currentValueOf(LocalDensity)) { overscrollDistance.dp.roundToPx() }

    private suspend fun handleRelease(available: Float): Float {
        // When enabled, release consumes no velocity and leaves the offsets as they are.
        if (enabled) return 0f
        // Uses the same halving as the drag, so a 100px threshold needs more than 200px of raw
        // drag.
        if (dragOffset.floatValue * 0.5f > overscrollPx()) {
            animatePullOverscroll()
            onRelease()
        } else {
            resetOverscroll()
        }
        // The animation has already set dragOffset, to 0 after a reset, so only a completed pull
        // can consume velocity, and only downward velocity.
        return (if (dragOffset.floatValue == 0f || available < 0f) 0f else available).also {
            dragOffset.floatValue = 0f
        }
    }

    /**
     * Only vertical velocity is ever consumed.
     */
    override suspend fun onPreFling(available: Velocity): Velocity =
        handleRelease(available.y).let { Velocity(x = 0f, y = it) }

    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        // An upward drag first takes back the pulled distance before the content scrolls.
        if (
            (state as DefaultOverscrollState).animatable.isRunning ||
            !isActive ||
            source != NestedScrollSource.UserInput ||
            !(available.y < 0f)
        ) {
            // Downward drags are offered to the content first; onPostScroll gets what the content
            // leaves over.
            return Offset.Zero
        }
        return applyDragDelta(available)
    }
}

/**
 * Progress is passed through unchanged up to the threshold and damped beyond it. t is clamped to
 * [0, 2] and t - t²/4 rises to 1 at t = 2, so the result never exceeds twice the threshold. With a
 * threshold of 100: 150 gives t = 0.5 and 143.75, and 300 or more gives 200.
 */
private fun dragProgressOverscrollProgress(
    currentDragProgress: Float,
    overscrollThresholdDp: Int,
): Float =
    if (currentDragProgress <= overscrollThresholdDp) currentDragProgress
    else run {
        // This formula converts from where the user is in the drag to where the
        // drag progress is by reducing the drag contribution as the user continues
        // the drag gesture
        val t =
            (abs(x = currentDragProgress / overscrollThresholdDp) - 1.0f)
                .fastCoerceAtLeast(0f)
                .fastCoerceAtMost(2f)
        val tensionPercent = t - t.pow(2) / 4f
        overscrollThresholdDp * tensionPercent + overscrollThresholdDp
    }
