/*
 * Continuation that stores the value it resumes with, sets the top bit of its label, and then
 * calls RemoteRepository.fetchFundingC2C again with a null first argument, passing itself back as
 * the continuation.
 */
package app.continuations3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.payment2.RemoteRepository;

public final class SuspendableCallContinuation extends ContinuationImpl {
    public int label;
    public final RemoteRepository this$0;

    public Object result;

    public SuspendableCallContinuation(RemoteRepository remoteRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = remoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchFundingC2C(null, this);
    }
}
