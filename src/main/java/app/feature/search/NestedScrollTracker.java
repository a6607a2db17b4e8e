/*
 * Watches nested scrolling to update shared Compose state without consuming anything: every scroll
 * callback returns 0L and every fling callback returns a zero Velocity. Pre-scroll sets isDragging
 * from whichever half of the packed offset is nonzero. Post-scroll counts events where nothing was
 * consumed or left over while the scroll state sits at its maximum position and isDragging is
 * false. Once that counter exceeds 2, isOverscrolling is set to false.
 */
package app.feature.search;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import nestedscroll.NestedScrollConnection;
import scroll.AdOptionsNavigationState;
import ui.density.Velocity;

public final class NestedScrollTracker implements NestedScrollConnection {
    public final AdOptionsNavigationState scrollState;
    public final MutableState isDragging;
    public final MutableIntState overscrollCounter;
    public final MutableState isOverscrolling;

    public NestedScrollTracker(AdOptionsNavigationState scrollState, MutableState isDragging, MutableIntState overscrollCounter, MutableState isOverscrolling) {
        this.scrollState = scrollState;
        this.isDragging = isDragging;
        this.overscrollCounter = overscrollCounter;
        this.isOverscrolling = isOverscrolling;
    }

    // Offsets are two floats packed into a long: high 32 bits and low 32 bits.
    @Override
    public final long onPreScroll(int source, long available) {
        // Decodes the high 32 bits as a float. Any nonzero value, positive or negative, sets
        // isDragging to true.
        float high = Float.intBitsToFloat((int) (available >> 32));
        MutableState isDragging = this.isDragging;
        if (high != 0.0F) {
            isDragging.setValue(Boolean.TRUE);
        }
        // This check runs after the high-half check, so when both halves are nonzero isDragging
        // ends up false.
        if (Float.intBitsToFloat((int) (available & 0xffffffffL)) != 0.0F) {
            isDragging.setValue(Boolean.FALSE);
        }
        return 0L;
    }

    @Override
    public final long onPostScroll(int source, long consumed, long available) {
        // The low half of available may be negative or zero here, but a positive leftover in it
        // stops the event from being counted.
        if (Float.intBitsToFloat((int) (available >> 32)) == 0.0F && Float.intBitsToFloat((int) (consumed >> 32)) == 0.0F
                && Float.intBitsToFloat((int) (available & 0xffffffffL)) <= 0.0F
                && Float.intBitsToFloat((int) (consumed & 0xffffffffL)) == 0.0F) {
            AdOptionsNavigationState scrollState = this.scrollState;
            if (scrollState.getCurrentPosition() == scrollState.getMaxPosition() && !(Boolean) isDragging.getValue()) {
                MutableIntState overscrollCounter = this.overscrollCounter;
                overscrollCounter.setIntValue(overscrollCounter.getIntValue() + 1);
                // Starting from 0, the counter goes 1, 2, 3, and isOverscrolling first becomes
                // false on the third qualifying event. Each later event sets it false again.
                if (overscrollCounter.getIntValue() > 2) {
                    isOverscrolling.setValue(Boolean.FALSE);
                }
            }
        }
        return 0L;
    }

    @Override
    public final Object onPreFling(long available, Continuation continuation) {
        return new Velocity(0L);
    }

    @Override
    public final Object onPostFling(long consumed, long available, Continuation continuation) {
        return new Velocity(0L);
    }
}
