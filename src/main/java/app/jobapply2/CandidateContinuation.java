/*
 * Holds the suspended state of JobApplicationFactory.getCandidate between suspension points: the
 * candidate, the token, the resume label and the last result. On resume it stores the incoming
 * value and calls getCandidate again with itself.
 */
package app.jobapply2;

import fr.ixvator.core.job.Candidate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CandidateContinuation extends ContinuationImpl {
    public Candidate candidate;
    public Object result;
    public int resumeLabel;
    public String token;
    public final JobApplicationFactory delegate;

    public CandidateContinuation(JobApplicationFactory thisRef, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = thisRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the call as a resumption
        this.resumeLabel |= 0x80000000;
        // Re-enters getCandidate with this continuation so it can resume from the saved label; the
        // first argument is passed as null.
        return this.delegate.getCandidate(null, this);
    }
}
