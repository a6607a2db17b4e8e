/*
 * Tracks drag-to-reorder state for a lazy grid: which item is being dragged, how far the pointer
 * has moved, and an animation that returns a dropped item to its slot. calculateTargetOffset turns
 * the pointer and accumulated offsets into a displacement relative to the dragged item's current
 * laid-out position. onDragEnd uses that displacement as the starting point of the settle
 * animation. dropIndex stays set while that animation runs, while the drag fields reset at once.
 */
package app.ui.screens4

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.toOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class ReorderState(
    val lazyListState: LazyGridState,
    val scope: CoroutineScope,
    val onMove: (Int, Int) -> Unit
) {
    var draggedIndex by mutableStateOf<Int?>(null)

    val channel = Channel<Float>()

    var accumulatedOffset by mutableStateOf(Offset.Zero)
    var dragOffset by mutableStateOf(Offset.Zero)

    var dropIndex by mutableStateOf<Int?>(null)
    val offsetAnimatable = Animatable(Offset.Zero, Offset.VectorConverter)

    /**
     * Searches only the visible items, so it returns null when nothing is dragged or when the
     * dragged item has scrolled out of view.
     */
    fun findDraggedItem(): LazyGridItemInfo? {
        return lazyListState.layoutInfo.visibleItemsInfo.firstOrNull {
            it.index == draggedIndex
        }
    }

    fun calculateTargetOffset(): Offset {
        val item = findDraggedItem() ?: return Offset.Zero
        // Example: dragOffset (100,40), accumulatedOffset (0,200) and an item laid out at (0,180)
        // give (100,60).
        return dragOffset + accumulatedOffset - item.offset.toOffset()
    }

    fun onDragEnd() {
        if (draggedIndex != null) {
            dropIndex = draggedIndex
            // Computed before the resets below, because once draggedIndex is null this would
            // return Offset.Zero.
            val startOffset = calculateTargetOffset()
            // Animates the dropped item back into its slot
            scope.launch {
                offsetAnimatable.snapTo(startOffset)
                offsetAnimatable.animateTo(Offset.Zero)
                // Cleared only after the animation completes, so dropIndex names the settling item
                // for the animation's whole length.
                dropIndex = null
            }
        }
        // These resets run synchronously and unconditionally, even when no drag was active.
        accumulatedOffset = Offset.Zero
        draggedIndex = null
        dragOffset = Offset.Zero
    }

    companion object {
        // Bottom-right corner of the item
        @JvmStatic
        fun addOffsets(item: LazyGridItemInfo): IntOffset {
            // Example: offset (10,20) and size (50,30) give (60,50).
            return IntOffset(
                item.offset.x + item.size.width,
                item.offset.y + item.size.height
            )
        }
    }
}
