package fr.ixvator.libraries.compose.common

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Positions a plain tooltip relative to its anchor, with spacing given by [tooltipAnchorPadding].
 *
 * This positioning provider aims to:
 *   - Position the tooltip above the anchor, centered horizontally.
 *   - When there is no room above, place the tooltip below the anchor.
 *   - Add spacing between the tooltip and the anchor.
 */
internal class PlainTooltipPositionProvider(
    val tooltipAnchorPadding: Int
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // Tooltip prefers to be above the anchor,
        // unless there is not enough vertical space.
        val x = anchorBounds.left + (anchorBounds.width - popupContentSize.width) / 2
        // The tooltip is placed above the anchor with the padding as a gap. For example, top 100,
        // height 40 and padding 8 give y 52.
        var y = anchorBounds.top - popupContentSize.height - tooltipAnchorPadding
        // Only the top edge is checked. Falling back below the anchor is not checked against the
        // window height, and x is never clamped, so a wide tooltip can extend past either side.
        if (y < 0) {
            // The tooltip goes below the anchor, again separated by the padding.
            y = anchorBounds.bottom + tooltipAnchorPadding
        }
        return IntOffset(x, y)
    }
}
