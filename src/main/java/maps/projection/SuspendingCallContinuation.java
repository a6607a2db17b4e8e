/*
 * Resume frame for SearchBoundsKt.animateCameraIfOutOfBounds: it stores the resumed result, sets
 * the sign bit of label and re-enters that function with null arguments and this frame.
 */
package maps.projection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendingCallContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return SearchBoundsKt.animateCameraIfOutOfBounds(null, null, null, this);
    }
}
