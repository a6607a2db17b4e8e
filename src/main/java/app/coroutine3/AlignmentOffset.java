/*
 * OffsetCalculator that places content against an anchor using packed two-coordinate longs. It
 * sums the anchor's offset, the alignment position within the anchor width, the negated alignment
 * position within the content size, and the stored offset with its horizontal part sign-flipped
 * outside Ltr.
 */
package app.coroutine3;

import androidx.compose.ui.Alignment;
import app.compose.ui.HorizontalAlignment;

import ui.density.AnchorBounds;
import ui.density.Color2;
import ui.density.LayoutDirection;

public final class AlignmentOffset implements OffsetCalculator {
    public final long offset;

    public AlignmentOffset(long offset) {
        this.offset = offset;
    }

    @Override
    public final long calculateOffset(AnchorBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long contentSize) {
        HorizontalAlignment alignment = Alignment.CENTER_HORIZONTALLY;
        long anchorAlignOffset = alignment.align(0L, anchorBounds.width(), layoutDirection);
        long contentAlignOffset = alignment.align(0L, contentSize, layoutDirection);
        // Negates both packed coordinates of the content alignment offset.
        long negatedContentOffset = -(int) (contentAlignOffset & 0xffffffffL) & 0xffffffffL | (long) -(int) (contentAlignOffset >> 32) << 32;
        long offset = this.offset;
        // Mirrors the horizontal part of the offset for right-to-left layouts.
        long directedOffset = (int) (offset & 0xffffffffL) & 0xffffffffL | (long) ((int) (offset >> 32) * (layoutDirection == LayoutDirection.Ltr ? 1 : -1)) << 32;
        // Example: an anchor at x 100, alignment giving 40 for the anchor and 30 for the content,
        // and offset x 10 yield 100 + 40 − 30 + 10 = 120 in Ltr and 100 in Rtl.
        return Color2.plus(Color2.plus(Color2.plus(anchorBounds.offset(), anchorAlignOffset), negatedContentOffset), directedOffset);
    }
}
