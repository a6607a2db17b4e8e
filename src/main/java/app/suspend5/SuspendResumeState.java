/*
 * Continuation object for a suspended ActionDispatcher.fetchSellerFees call. On resume it records
 * the result, sets the sign bit of flags and calls fetchSellerFees again, passing itself.
 */
package app.suspend5;

import app.config4.ActionDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeState extends ContinuationImpl {
    public long elapsed;
    public Object result;
    public final ActionDispatcher dispatcher;
    public int flags;

    public SuspendResumeState(ActionDispatcher actionDispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = actionDispatcher;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        this.flags |= 0x80000000;
        // Both long arguments are passed as 0 on re-entry, with this object as the continuation.
        return this.dispatcher.fetchSellerFees(0L, 0L, this);
    }
}
