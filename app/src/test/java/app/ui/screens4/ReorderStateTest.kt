/*
 * Checks what DismissAction does to a ReorderState when a drag ends. The drag offsets are cleared
 * at once, the dropped index stays set while the offset animation runs, and both then settle to
 * null and zero. A fake frame clock drives the animation without real waiting.
 */
package app.ui.screens4

import ad.lambdas.DismissAction
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ReorderStateTest {

    /** Hands out frames at once, 16 ms apart, and notes the drop index each frame sees. */
    private class StepClock : MonotonicFrameClock {
        var now = 0L
        val dropIndexes = mutableListOf<Int?>()
        lateinit var state: ReorderState

        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            // dropIndex is recorded before each frame runs, which shows what the animation saw on
            // every step.
            dropIndexes += state.dropIndex
            now += 16_000_000L
            return onFrame(now)
        }
    }

    @Test
    fun `ending a drag clears the offsets and keeps the dropped item marked until it settles`() {
        val clock = StepClock()
        // Dispatchers.Unconfined together with the fake clock runs the animation inside invoke, so
        // the state has settled by the time invoke returns. The clock gets the state only
        // afterward, because the state needs the scope first.
        val state = ReorderState(LazyGridState(), CoroutineScope(Dispatchers.Unconfined + clock)) { _, _ -> }
        clock.state = state
        state.draggedIndex = 2
        state.dragOffset = Offset(30f, 0f)
        state.accumulatedOffset = Offset(100f, 5f)

        DismissAction(state, 0).invoke()

        assertNull(state.draggedIndex)
        assertEquals(Offset.Zero, state.dragOffset)
        assertEquals(Offset.Zero, state.accumulatedOffset)
        // Every frame saw index 2, so dropIndex is cleared only after the animation ends.
        assertTrue(clock.dropIndexes.isNotEmpty() && clock.dropIndexes.all { it == 2 })
        assertNull(state.dropIndex)
        assertEquals(Offset.Zero, state.offsetAnimatable.value)

        // With nothing dragged, a stray end still zeroes the offsets and starts no animation.
        val frames = clock.dropIndexes.size
        state.dragOffset = Offset(7f, 7f)
        DismissAction(state, 1).invoke()
        assertEquals(Offset.Zero, state.dragOffset)
        assertEquals(frames, clock.dropIndexes.size)
        assertNull(state.dropIndex)
    }
}
