package app.altavel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.collectors.MultiStageFlowCollector;

public final class EmitContinuation extends ContinuationImpl {
	// Fields used for continuation
	public Object result;
	public int state;
	
	// Collector whose emit call is resumed
	public final MultiStageFlowCollector emitter;
	
	public EmitContinuation(MultiStageFlowCollector emitter, Continuation completion) {
		super(completion);
		this.emitter = emitter;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		// Store the result and flag the label as resumed
		this.result = result;
		// The sign bit tells emit that this is a resumption, not a fresh call.
		this.state = state | (1 << 31);
		
		// The null value is a placeholder; emit continues from the state saved in this
		// continuation.
		return emitter.emit(null, this);
	}
}
