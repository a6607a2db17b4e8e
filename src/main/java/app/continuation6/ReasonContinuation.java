/*
 * Suspension record for ApplicationsRepository.updateStatus. It holds the resume value and label,
 * and re-enters updateStatus with itself when resumed.
 */
package app.continuation6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.jobapplications.ApplicationsRepository;

public final class ReasonContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final ApplicationsRepository reason;

	public ReasonContinuation(ApplicationsRepository reason, Continuation completion) {
		super(completion);
		this.reason = reason;
	}

	@Override public Object invokeSuspend(Object obj) {
		this.result = obj;
        // The sign bit marks a resumption, not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.reason.updateStatus(null, this);
	}
}
