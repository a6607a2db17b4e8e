/*
 * Nested-scroll connection that consumes no scroll or fling and only copies state from source into
 * target before each scroll. While source is false, target is forced false. While source is true,
 * a pre-scroll whose vertical delta is zero or positive sets target true.
 */
package app.kyc;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import scroll.ScrollConnection;
import ui.density.FormViewModel;

public final class ToggleCallback implements ScrollConnection {
    public final State source;
    public final MutableState target;

    public ToggleCallback(State composeState, MutableState mutableState) {
        this.source = composeState;
        this.target = mutableState;
    }

    @Override
    public final long onPostScroll(int type, long consumed, long available) {
        // Returns 0, reporting that nothing was consumed after scrolling.
        return 0;
    }

    @Override
    public final Object onPostFling(long consumed, long available, Continuation continuation) {
        // Both fling callbacks return a FormViewModel built from 0L, whatever the velocities.
        return new FormViewModel(0L);
    }

    @Override
    public final Object onPreFling(long available, Continuation continuation) {
        return new FormViewModel(0L);
    }

    @Override
    public final long onPreScroll(int type, long available) {
        // Unboxing throws NullPointerException if source holds null.
        boolean enabled = (Boolean) this.source.getValue();
        MutableState mutableState = this.target;
        if (enabled) {
            // the low 32 bits of the packed offset hold the vertical component
            float deltaY = Float.intBitsToFloat((int) (available & 4294967295L));
            // A negative delta leaves target unchanged; for example, -4.0f keeps whatever value
            // target already had.
            if (deltaY >= 0.0f) {
                mutableState.setValue(Boolean.TRUE);
            }
        } else {
            mutableState.setValue(Boolean.FALSE);
        }
        return 0L;
    }
}
