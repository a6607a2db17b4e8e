/*
 * Suspension record for ApplicationsRepository.invokeWithUserId, with a SuspendLambda slot held
 * across suspension. Resuming stores the result, flags the label and re-enters invokeWithUserId
 * with itself.
 */
package app.continuation6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.jobapplications.ApplicationsRepository;

public final class ViewContinuation extends ContinuationImpl {
	public SuspendLambda flow;
	public Object result;
	public int label;
	public final ApplicationsRepository sheet;

	public ViewContinuation(ApplicationsRepository sheet, Continuation completion) {
		super(completion);
		this.sheet = sheet;
	}

	@Override public Object invokeSuspend(Object obj) {
		this.result = obj;
        // The sign bit marks a resumption, not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.sheet.invokeWithUserId(null, this);
	}
}
