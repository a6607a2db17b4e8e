/*
 * Stores the resume value and label of a suspended CoroutineScopeHolder.refresh call;
 * invokeSuspend saves the value, flags label and re-enters refresh with a null argument and itself
 * as the continuation.
 */
package app.coroutine.state2;

import app.coroutines.CoroutineScopeHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CoroutineScopeHolder delegate;

    public RefreshContinuation(CoroutineScopeHolder handler, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Returns whatever the re-entered refresh call returns.
        return this.delegate.refresh(null, this);
    }
}
