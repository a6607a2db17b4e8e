/*
 * Answers no-argument events. Kinds 0 and 1 return the start and end handle offsets, or a fixed
 * packed constant when unset. Kind 2 begins a handle drag, and any other kind hides the toolbar.
 */
package app.ui.textselection

import androidx.compose.ui.geometry.Offset

// No-argument callbacks of TextSelectionState, chosen by kind.
internal class TextSelectionLambda(
    private val owner: TextSelectionState,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            Offset(owner.startHandlePosition.value?.packedValue ?: 9205357640488583168L)
        }
        1 -> {
            Offset(owner.endHandlePosition.value?.packedValue ?: 9205357640488583168L)
        }
        2 -> {
            // The drag offsets are cleared only after updateSelection runs with dragging already
            // flagged.
            owner.isHandleDragging = true
            owner.updateSelection()
            owner.startDragOffset.value = null
            owner.endDragOffset.value = null
            Unit
        }
        else -> {
            owner.hideToolbar()
            Unit
        }
    }
}
