/*
 * Continuation that stores the resumed result, sets label's sign bit and re-enters t on the
 * captured map.
 */
package app.suspend6;

import com.google.maps.android.compose.C;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapContinuation extends ContinuationImpl {
    public final C map;
    public Object result;
    public int label;

    public MapContinuation(C map, ContinuationImpl completion) {
        super(completion);
        this.map = map;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Only result and label change here; map stays fixed from construction.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.map.t(this);
    }
}
