/*
 * One callback object stands in for three lambdas over a shared ReorderState, and the mode fixed
 * at construction picks its behaviour. The argument must match that mode, because each branch
 * casts it with as and throws ClassCastException on a mismatch.
 */
package ad.lambdas

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.toOffset
import app.ui.screens4.ReorderState

// Modes 0 and 1 move a graphics layer by an offset; any other mode finds the visible item under a touch position.
class PhotoGraphicsCallback(
    val transformState: ReorderState,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        when (mode) {
            0 -> {
                val graphicsScope = scope as GraphicsLayerScope
                val offset = transformState.offset()
                graphicsScope.translationX = offset.x
                graphicsScope.translationY = offset.y
            }
            1 -> {
                val graphicsScope = scope as GraphicsLayerScope
                // Mode 1 reads the animated offset state, while mode 0 reads offset(), so the same
                // layer code can follow either source.
                val offset = transformState.animatedOffset.value
                graphicsScope.translationX = offset.x
                graphicsScope.translationY = offset.y
            }
            else -> {
                val touchOffset = scope as Offset
                // An item is hit when both touch coordinates, truncated to Int, lie in the
                // inclusive range from the item's offset to ReorderState.itemBottom. For example,
                // a touch at x 40.7 on an item spanning x 0..100 tests 40 and matches.
                val hitItem = transformState.lazyListState.layoutInfo.visibleItemsInfo
                    .firstOrNull { itemInfo ->
                        touchOffset.x.toInt() in itemInfo.offset.x..ReorderState.itemBottom(itemInfo).x &&
                            touchOffset.y.toInt() in itemInfo.offset.y..ReorderState.itemBottom(itemInfo).y
                    }
                // On a miss, dragIndex and dragOffset keep their previous values.
                if (hitItem != null) {
                    transformState.dragIndex.value = hitItem.index
                    transformState.dragOffset.value = hitItem.offset.toOffset()
                }
            }
        }
    }
}
