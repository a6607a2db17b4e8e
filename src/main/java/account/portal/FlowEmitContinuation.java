/*
 * Suspension record for CollectorDispatcher.emit. Besides the result and label, it has slots for a
 * FlowCollector (L$0) and an int (I$0) that can be held across a suspension. Resuming re-enters
 * emit with itself.
 */
package account.portal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.composable.dispatch.CollectorDispatcher;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation extends ContinuationImpl {
	public FlowCollector L$0;
	public int I$0;
	public Object result;
	public int label;
	public final CollectorDispatcher collector;

	public FlowEmitContinuation(CollectorDispatcher collector, coroutines.Continuation completion) {
		super(completion);
		this.collector = collector;
	}

	@Override public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
