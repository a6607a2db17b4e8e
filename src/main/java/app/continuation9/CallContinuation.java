/*
 * Resume state for ServiceHolder.fetchResource; invokeSuspend stores the result and calls
 * fetchResource again with this continuation and a null first argument.
 */
package app.continuation9;

import app.feed.ServiceHolder;

public final class CallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public int label;
	public Object result;
	public final ServiceHolder owner;

	public CallContinuation(ServiceHolder owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object $result) {
		this.result = $result;
		// Only the sign bit is added; the lower bits of label stay as they were.
		this.label |= Integer.MIN_VALUE;
		return this.owner.fetchResource(null, this);
	}

}
