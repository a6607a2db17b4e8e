/*
 * Coroutine continuation that, when resumed, saves the incoming value in result, sets the top bit
 * of state, and calls WrappedDelegate.fetchFirstLabel again with itself.
 */
package app.continuation12;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.text.emoji.WrappedDelegate;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final WrappedDelegate worker;

    public FetchContinuation(WrappedDelegate wrappedDelegate, Continuation continuation) {
        super(continuation);
        this.worker = wrappedDelegate;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A state of 1 becomes 0x80000001 here; the low bits survive.
        this.state |= Integer.MIN_VALUE;
        return this.worker.fetchFirstLabel(this);
    }
}
