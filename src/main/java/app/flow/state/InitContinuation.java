/*
 * Coroutine continuation that, when resumed, records the resume value, marks flags and calls the
 * handler's init again with itself.
 */
package app.flow.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitContinuation extends ContinuationImpl {
    public FlowProcessor owner;
    public final FlowHandler handler;
    public Object resumeValue;
    public int flags;

    public InitContinuation(FlowHandler flowHandler, Continuation continuation) {
        super(continuation);
        this.handler = flowHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.flags |= Integer.MIN_VALUE;
        // The handler's result is returned unwrapped, whether it is a value or the suspension
        // marker.
        return this.handler.init(this);
    }
}
