/*
 * Resume frame for SearchBoundsKt.moveCamera: it stores the resumed value, sets the sign bit of
 * label and re-enters moveCamera with null and zero arguments and this frame.
 */
package maps.projection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WrappedResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public WrappedResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // The COROUTINE_SUSPENDED marker must pass through unwrapped, or the caller would take it
        // for a finished value.
        Object object2 = SearchBoundsKt.moveCamera(null, null, 0, false, this);
        // Boxes the value as a Result unless the call suspended
        return object2 == CoroutineSingletons.COROUTINE_SUSPENDED ? object2 : new Qd0.n_2(object2);
    }
}
