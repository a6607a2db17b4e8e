package adview.container.sections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class AdFlowStateContinuation extends ContinuationImpl {
	// Fields used for continuation
	public Object result;
	public int state;
	
	// Emitter whose emit call is resumed
	public final ShippingFilterEmitter filterEmitter;
	
	// Spilled variables
	public FlowCollector emitter;
	
	/**
	 * Saved across suspension together with emitter.
	 */
	public int index;
	
	public AdFlowStateContinuation(ShippingFilterEmitter filterEmitter, Continuation completion) {
		super(completion);
		this.filterEmitter = filterEmitter;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		// Store the result and flag the label as resumed
		this.result = result;
		// The sign bit flags a resumption so emit reuses its saved state.
		this.state = state | (1 << 31);
		
		// The null value is unused on resume; state is read from this object.
		return filterEmitter.emit(null, this);
	}
}
