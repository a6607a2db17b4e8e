package app.ui.compose20;

import T1.IntBounds;
import T1.LayoutDirection;

import VJ.PaymentConfirmationScreensKt;

import X1.OffsetCalculator;

/**
 * Places the popup at the stored offset relative to the anchor bounds.
 * The offset packs x in the high 32 bits and y in the low 32 bits.
 */
public final class ContextMenuPositionProvider implements OffsetCalculator {
    public final long offset;

    public ContextMenuPositionProvider(long offset) {
        this.offset = offset;
    }

    @Override // X1.OffsetCalculator
    public final long calculateOffset(IntBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        // x is the anchor's left edge plus the high half of the offset. The final flag is true
        // only for left-to-right, while y always passes true.
        int popupX = PaymentConfirmationScreensKt.mapOffset(anchorBounds.left + ((int) (this.offset >> 32)), (int) (popupContentSize >> 32), (int) (windowSize >> 32), layoutDirection == LayoutDirection.Ltr);
        long offset = this.offset;
        int popupY = PaymentConfirmationScreensKt.mapOffset(anchorBounds.top + ((int) (offset & 4294967295L)), (int) (popupContentSize & 4294967295L), (int) (windowSize & 4294967295L), true);
        // Repacks x high and y low. y is masked so a negative value does not sign-extend into x.
        // For example, x=10 and y=-1 give 0x0000000AFFFFFFFF.
        return (((long) popupY) & 4294967295L) | (((long) popupX) << 32);
    }
}
