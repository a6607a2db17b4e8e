/*
 * Continuation that resumes FeedbackRepository.fetchItemReputation: invokeSuspend stores the value
 * it was resumed with in result, then calls the function again with null as its first argument and
 * itself as continuation.
 */
package app.account.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationA extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final FeedbackRepository service;
    public ContinuationA(FeedbackRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.service = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed for the suspend function
        this.resumeState |= Integer.MIN_VALUE;
        return this.service.fetchItemReputation(null, this);
    }
}
