package app.altavel;

import app.composable.dispatch.CollectorDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {
	// Fields used for continuation
	public Object result;
	public int state;
	
	// Collector whose emit call is resumed
	public final CollectorDispatcher collector;
	
	public CollectorContinuation(CollectorDispatcher collector, Continuation completion) {
		super(completion);
		this.collector = collector;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		// Store the result and flag the label as resumed
		this.result = result;
		// The sign bit marks resumption; emit then picks up at the stored state.
		this.state = state | (1 << 31);
		
		// The null argument is unused on resume; saved state lives in this object.
		return collector.emit(null, this);
	}
}
