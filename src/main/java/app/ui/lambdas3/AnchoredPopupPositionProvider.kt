package app.ui.lambdas3

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import app.ui.theme.PopupDimens

/**
 * Places a popup so its right edge lines up with the anchor's right edge and its top sits below
 * the anchor.
 */
class AnchoredPopupPositionProvider(
    /**
     * The [DpOffset] to be applied to the anchored popup's position.
     */
    val offset: DpOffset,
    /**
     * The density which will be used to resolve the [offset] when it is specified in [Dp].
     */
    val density: Density
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // Right edges aligned, then offset applied; popup placed below the anchor's bottom edge
        val popUpOffset = with(density) {
            // x can go negative when the popup is wider than the distance from the window's left
            // edge to the anchor's right edge; nothing here clamps it to the window.
            IntOffset(
                anchorBounds.right - popupContentSize.width + offset.x.roundToPx(),
                anchorBounds.bottomCenter.y + (offset.y + PopupDimens.anchorSpacing).roundToPx()
            )
        }
        return popUpOffset
    }

}
