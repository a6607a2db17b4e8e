/*
 * Computes a packed content offset from anchor bounds, window and content sizes, and direction.
 */
package app.coroutine3;

import ui.density.AnchorBounds;
import ui.density.LayoutDirection;

public interface OffsetCalculator {

    long calculateOffset(AnchorBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long contentSize);
}
