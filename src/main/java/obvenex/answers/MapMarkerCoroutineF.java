/*
 * Carries the suspended state of delegate.n: invokeSuspend saves the resumed value in result and
 * calls n again, with null first and this object second.
 */
package obvenex.answers;

import com.google.maps.android.compose.C;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapMarkerCoroutineF extends ContinuationImpl {
    public Object result;
    public int label;
    public final C delegate;

    public MapMarkerCoroutineF(C markerDelegate, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = markerDelegate;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this call as a resume of the frame, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return delegate.n(null, this);
    }
}
