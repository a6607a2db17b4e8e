/*
 * Resumption frame for requestTransportQuotation on a WrappedDelegate: on resume it stores the
 * incoming result and calls that method again with itself.
 */
package app.continuation14;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.text.emoji.WrappedDelegate;

public final class SuspendDelegateContinuation extends ContinuationImpl {
    public int label;
    public final WrappedDelegate delegate;
    public Object result;

    public SuspendDelegateContinuation(WrappedDelegate wrappedDelegate, Continuation continuation) {
        super(continuation);
        delegate = wrappedDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of label while keeping its lower bits, marking the frame as resumed.
        label |= Integer.MIN_VALUE;
        return delegate.requestTransportQuotation(null, null, this);
    }
}
