/*
 * Nested-scroll connection that lets an offset state absorb the vertical scroll left over after
 * the children have scrolled, clamped between minus the max offset and zero. Pre-scroll and both
 * fling hooks take nothing.
 */
package app.holidays.bookingmanagement;

import androidx.compose.runtime.MutableIntState;

import app.welletra.CoercionUtils;

import kotlin.coroutines.Continuation;

import app.scrolling.ScrollConnection;

import ui.density.FormViewModel;

public final class ScrollDeltaModifier implements ScrollConnection {
    public final boolean reverseScrolling;
    public final MutableIntState offset;
    public final MutableIntState maxOffset;

    public ScrollDeltaModifier(final boolean reverseScrolling, final MutableIntState offset, final MutableIntState maxOffset) {
        this.reverseScrolling = reverseScrolling;
        this.offset = offset;
        this.maxOffset = maxOffset;
    }

    @Override
    public final long onPostScroll(final int n, final long n2) {
        // The low 32 bits carry the vertical delta as float bits.
        final int delta = (int) Float.intBitsToFloat((int) (n2 & 0xFFFFFFFFL));
        // The float delta is truncated toward zero, so 2.7 becomes 2. With reverseScrolling set,
        // positive deltas are left unconsumed.
        if (this.reverseScrolling && delta > 0) {
            return 0L;
        }
        final MutableIntState offset = this.offset;
        // Keep the offset within [-maxOffset, 0] and report the consumed part.
        final int consumed = CoercionUtils.coerceIn(offset.getIntValue() + delta, -this.maxOffset.getIntValue(), 0) - offset.getIntValue();
        // Example: offset -80, maxOffset 100 and delta -30. The clamp turns -110 into -100, so
        // consumed is -20 and the offset becomes -100.
        offset.setIntValue(offset.getIntValue() + consumed);
        // Packs zero into the high 32 bits and the consumed amount, as float bits, into the low
        // 32, the same layout the delta was read from.
        return (long) Float.floatToRawIntBits(0.0f) << 32 | 0xFFFFFFFFL & Float.floatToRawIntBits(consumed);
    }

    @Override
    public final long onPreScroll(final int n, final long n2, final long n3) {
        return 0L;
    }

    @Override
    public final Object onPostFling(final long n, final Continuation continuation) {
        return new FormViewModel(0L);
    }

    @Override
    public final Object onPreFling(final long n, final long n2, final Continuation continuation) {
        return new FormViewModel(0L);
    }
}
