package app.feature.inappupdate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.maps.android.compose.C;

/**
 * Saves state so t can resume after suspending.
 */
public final class MapContinuation extends ContinuationImpl {
    public final C googleMap;
    public int punctuation;
    public Object result;

    public MapContinuation(C delegate, ContinuationImpl continuation) {
        super(continuation);
        this.googleMap = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call.
        this.punctuation |= Integer.MIN_VALUE;
        return this.googleMap.t(this);
    }
}
