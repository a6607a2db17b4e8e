/*
 * Continuation frame for the suspending u call on mapState: on resume it keeps the delivered value
 * and calls u again with this frame.
 */
package app.purchase3;

import com.google.maps.android.compose.C;

public final class MapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final C mapState;

    public MapContinuation(C remoteDelegate, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.mapState = remoteDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the callee, per Kotlin's continuation convention, that this is a
        // resume rather than a fresh invocation.
        this.label |= Integer.MIN_VALUE;
        return this.mapState.u(null, this);
    }
}
