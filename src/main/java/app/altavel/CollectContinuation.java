package app.altavel;

import app.composable.dispatch.CollectorDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
	// Fields used for continuation
	public Object result;
	public int state;
	
	// Collector whose emit call is resumed
	public final CollectorDispatcher collector;
	
	public CollectContinuation(CollectorDispatcher collector, Continuation completion) {
		super(completion);
		this.collector = collector;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		// Store the result and flag the label as resumed
		this.result = result;
		// Sign bit flags a resumption so emit reuses its saved state.
		this.state = state | (1 << 31);
		
		// Passing null is fine on resume because emit reads its data from this continuation.
		return collector.emit(null, this);
	}
}
