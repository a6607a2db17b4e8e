/*
 * Continuation frame for countConstraintsUnmet: on resumption it saves the result and re-enters
 * that function with itself.
 */
package work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerCheckContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public WorkerCheckContinuation(kotlin.coroutines.Continuation continuation) {
	super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
	this.result = result;
	int previous = this.label;
	// Setting the sign bit marks a resumption, so the callee keeps using this frame.
	this.label = previous | Integer.MIN_VALUE;
	return ConstraintTrackingKt.countConstraintsUnmet(null, null, this);
    }
}
