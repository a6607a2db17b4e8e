package app.feature.search;

import L0.MutableState;

import T1.Velocity;

import kotlin.coroutines.Continuation;

import q1.a_2;

/**
 * Nested scroll connection that sets {@code expanded} when a scroll reports vertical movement
 * with nothing left over while {@code hasScrolled} is unset, and clears {@code expanded} again
 * on an upward pre-scroll, consuming that scroll.
 */
public final class ScrollGate implements a_2 {

    public final MutableState expanded;

    public final MutableState hasScrolled;

    public ScrollGate(final MutableState expanded, final MutableState hasScrolled) {
        this.expanded = expanded;
        this.hasScrolled = hasScrolled;
    }

    @Override
    public long M(int source, long available, long consumed) {
        // The low 32 bits of the packed offset hold the y component as float bits; the x component
        // in the high bits is ignored.
        float availY = Float.intBitsToFloat((int) (available & 0xFFFFFFFFL));
        float consumedY = Float.intBitsToFloat((int) (consumed & 0xFFFFFFFFL));

        // Only a downward move fully absorbed by the child, before any user scroll, expands; a
        // leftover available delta blocks it.
        if (consumedY > 0f && availY == 0f && !(Boolean) hasScrolled.getValue()) {
            expanded.setValue(true);
        }

        // Zero means nothing is consumed after the child scrolled, so parents still see the full
        // leftover.
        return 0L;
    }

    @Override
    public Object P(long available, long consumed, Continuation continuation) {
        return new Velocity(0L);
    }

    @Override
    public long v(int source, long available) {
        float velY = Float.intBitsToFloat((int) (available & 0xFFFFFFFFL));

        // An upward pre-scroll while expanded collapses and returns the whole offset, so the child
        // does not scroll on that event.
        if (velY < 0f && (Boolean) expanded.getValue()) {
            expanded.setValue(false);
            return available;
        }

        return 0L;
    }

    @Override
    public Object r(long consumed, Continuation continuation) {
        return new Velocity(0L);
    }
}
