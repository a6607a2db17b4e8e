/*
 * Layout callback that skips nodes with zero root bounds and otherwise writes half the node's
 * height, in Dp, to a shared offset state and sets a visibility flag from where its bottom lies.
 */
package ui.loading

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class OnLayoutVisibilityChanged(
    private val density: Density,
    private val viewportHeight: Int,
    private val offsetPx: Int,
    private val scrollOffset: MutableState<Dp>,
    private val isVisible: MutableState<Boolean>
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        val rect = coordinates.boundsInRoot()
        if (rect != Rect.Zero) {
            scrollOffset.value =
                with(density) { (coordinates.size.height / 2).toDp() }
            // The bottom must clear the offset above the viewport's height; with a viewport of
            // 2000 and an offset of 400, a bottom at 1500 is visible and one at 1700 is not.
            isVisible.value = rect.bottom < viewportHeight - offsetPx
        }
    }
}
