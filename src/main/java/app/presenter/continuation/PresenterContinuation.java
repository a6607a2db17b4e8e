/*
 * Resumption record for CoroutineOwner.await. invokeSuspend keeps the resumed value in result,
 * sets the sign bit of resultLabel without touching its low bits, then calls await again with two
 * null arguments and this record.
 */
package app.presenter.continuation;

import app.coroutines.CoroutineOwner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PresenterContinuation extends ContinuationImpl {
    public final CoroutineOwner owner;
    public Object result;
    public int resultLabel;

    public PresenterContinuation(CoroutineOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return owner.await(null, null, this);
    }
}
