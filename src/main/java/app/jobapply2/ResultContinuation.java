/*
 * Holds the suspended state of JobApplicationFactory.fetchResult: the token, the resume label and
 * the last result. On resume it stores the incoming value and re-enters fetchResult, passing
 * itself as the continuation.
 */
package app.jobapply2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public String token;
    public final JobApplicationFactory delegate;

    public ResultContinuation(JobApplicationFactory thisRef, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = thisRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the call as a resumption
        this.resumeLabel |= 0x80000000;
        return this.delegate.fetchResult(null, this);
    }
}
