package fr.ixvator.libraries.pubhomeheader

import androidx.compose.runtime.State

/**
 * Create a getter from the dragged state of the pager.
 *
 * @property isDraggedState The state which keeps the dragged state of the current slideshow.
 */
internal class DraggedStateGetter(
    private val isDraggedState: State<Boolean>,
) : () -> Boolean {
    /**
     * Reads the state on each call, so callers see the current drag value.
     */
    override fun invoke() = isDraggedState.value
}
