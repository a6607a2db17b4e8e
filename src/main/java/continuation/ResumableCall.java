/*
 * Suspendable continuation that, when resumed, calls the delegate's fetchDetails again with itself
 * as the continuation. It passes the suspension marker through unchanged and wraps any other
 * result.
 */
package continuation;

import Qd0.n_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.resume.TargetWrapper;

public final class ResumableCall extends ContinuationImpl {
	public Object result;
	public int label;
	public final TargetWrapper delegate;

	public ResumableCall(TargetWrapper target, ContinuationImpl continuation) {
		super(continuation);
		this.delegate = target;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// mark the call as resumed
		this.label |= Integer.MIN_VALUE;
		// The first argument is always null here, and this object is passed as the continuation.
		Object fetchDetails = this.delegate.fetchDetails(null, this);
		return fetchDetails == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchDetails : new n_2(fetchDetails);
	}
}
