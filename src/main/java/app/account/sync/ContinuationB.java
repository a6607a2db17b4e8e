/*
 * Continuation that resumes FeedbackRepository.fetchUserFeedbacks: invokeSuspend saves the resumed
 * value in result, then calls the function again with null for its four leading arguments and
 * itself as continuation.
 */
package app.account.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationB extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final FeedbackRepository service;

    public ContinuationB(FeedbackRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.service = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed for the suspend function
        this.resumeState |= Integer.MIN_VALUE;
        return this.service.fetchUserFeedbacks(null, null, null, null, this);
    }
}
